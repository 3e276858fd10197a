/*
 * Shows the account security screen and handles its four taps: close, open the phone change
 * screen, log out, or confirm account cancellation through a popup. Logging out and a successful
 * cancellation both clear the SPUtils store, write one "diyici" value (2 on logout, 1 on
 * cancellation), start a new entry screen and call ActivityUtils.finishAllActivities. The
 * cancellation request is sent only after the popup calls back through its Item method, and its
 * reply arrives through CustomCallback.
 */
package com.example.flowerstreespeople.activity.account;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.SPUtils;
import com.example.flowerstreespeople.R;
import com.example.flowerstreespeople.base.BaseActivity;
import com.example.flowerstreespeople.http.CustomCallback;
import com.example.flowerstreespeople.http.MyUrl;
import com.example.flowerstreespeople.login.NoteActivity;
import com.example.flowerstreespeople.login.OauthActivity;
import com.example.flowerstreespeople.popview.AccountSecurityCenterPop;
import com.example.flowerstreespeople.utils.PopupViewUtils;
import com.lxj.xpopup.XPopup;

/**
 * 账号安全页面
 */
public class AccountSecurityActivity extends BaseActivity {

    @BindView(R.id.iv_toobar_activity_finish)
    ImageView ivToobarActivityFinish;
    @BindView(R.id.tv_toobar_activity_titile)
    TextView tvToobarActivityTitile;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.rl_account_security_phonenumber)
    RelativeLayout rlAccountSecurityPhonenumber;
    @BindView(R.id.view_1)
    View view1;
    @BindView(R.id.rl_account_security_cancellation)
    RelativeLayout rlAccountSecurityCancellation;
    @BindView(R.id.tv_account_security_exitlogin)
    TextView tvAccountSecurityExitlogin;
    /**
     * Reassigned on each cancellation tap; the success callback dismisses whichever popup the
     * field holds at that moment.
     */
    AccountSecurityCenterPop accountSecurityCenterPop;


    @Override
    protected int getLayoutId() {
        return R.layout.account_security_activity;
    }


    @Override
    protected void initData() {
        tvToobarActivityTitile.setText("账号安全");
    }


    /**
     * Each id bound here needs a matching case below; an id with no case falls through to default
     * and does nothing.
     */
    @OnClick({R.id.iv_toobar_activity_finish, R.id.rl_account_security_phonenumber, R.id.tv_account_security_exitlogin, R.id.rl_account_security_cancellation})
    public void onClick(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.iv_toobar_activity_finish:
                finish();
                break;
            case R.id.rl_account_security_phonenumber:
                intent = new Intent(this, ModifyPhoneActivity.class);
                startActivity(intent);
                break;
            case R.id.tv_account_security_exitlogin:
                // The clear must come before the put, otherwise the "diyici" value written next
                // would be wiped along with everything else.
                SPUtils.getInstance().clear();
                SPUtils.getInstance().put("diyici", 2);
                ActivityUtils.startActivity(NoteActivity.class);
                ActivityUtils.finishAllActivities();
                break;
            case R.id.rl_account_security_cancellation:
                // A new popup is built on every tap, and nothing goes to the server until the
                // popup calls Item.
                accountSecurityCenterPop = new AccountSecurityCenterPop(this);
                accountSecurityCenterPop.setItemClick(new AccountSecurityCenterPop.ItemClick() {
                    @Override
                    public void Item() {
                        cancellationMember();
                    }
                });
                new XPopup.Builder(this)
                        .asCustom(accountSecurityCenterPop)
                        .show();
                break;
            default:
                break;
        }
    }

    /**
     * Asks the server to cancel the member account through MyUrl.cancellationMember. Every outcome
     * shows the server message as a toast, but only success goes on to clear local storage and
     * leave this screen.
     */
    private void cancellationMember() {
        MyUrl.cancellationMember(new CustomCallback() {
            @Override
            protected void success(int code, String msg, String data) {
                Toast.makeText(AccountSecurityActivity.this, msg, Toast.LENGTH_SHORT).show();
                SPUtils.getInstance().clear();
                SPUtils.getInstance().put("diyici", 1);
                ActivityUtils.startActivity(OauthActivity.class);
                ActivityUtils.finishAllActivities();
                // On failure or error this line is never reached, so the popup stays open and the
                // user can confirm again.
                accountSecurityCenterPop.dismiss();
            }

            @Override
            protected void failure(int code, String msg, String data) {
                Toast.makeText(AccountSecurityActivity.this, msg, Toast.LENGTH_SHORT).show();
            }

            @Override
            protected void error(int code, String msg) {
                Toast.makeText(AccountSecurityActivity.this, msg, Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * 消息接收
     */
    @Override
    public void getMessage(String message) {
        // Incoming messages are passed to PopupViewUtils with this activity as the host.
        PopupViewUtils.getMessagesReceived(this, message);
    }


}
