/*
 * Drives an SMS verification-code login screen. A privacy checkbox flag blocks both WeChat login
 * and code login until the user ticks it. The code button first asks for the READ_SMS permission,
 * then sends a code request for the typed phone number, and a successful send starts a one-second
 * countdown on that button. A successful login stores the returned token and login type through
 * SPUtils, opens MainActivity with "who" set to 2, and finishes the open activities. A denied
 * permission gets a toast, or, once permanently denied, a dialog that can open the system
 * permission settings.
 */
package com.example.flowerstreespeople.login;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.example.flowerstreespeople.MainActivity;
import com.example.flowerstreespeople.R;
import com.example.flowerstreespeople.activity.set.PrivacyPolicyActivity;
import com.example.flowerstreespeople.base.BaseActivity;
import com.example.flowerstreespeople.http.CustomCallback;
import com.example.flowerstreespeople.http.MyUrl;
import com.example.flowerstreespeople.utils.CheckClick;
import com.example.flowerstreespeople.utils.ConstantUtils;
import com.example.flowerstreespeople.utils.IntentActivityUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.yanzhenjie.permission.Action;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.runtime.Permission;

import java.util.List;
import java.util.Locale;

public class NoteActivity extends BaseActivity {
    @BindView(R.id.iv_toobar_activity_finish)
    ImageView ivToobarActivityFinish;
    @BindView(R.id.tv_toobar_activity_titile)
    TextView tvToobarActivityTitile;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_note_verificationCode)
    TextView tvNoteVerificationCode;
    @BindView(R.id.tv_note_login)
    TextView tvNoteLogin;

    @BindView(R.id.ll_1)
    LinearLayout ll1;
    @BindView(R.id.ll_note_weixin)
    LinearLayout llNoteWeixin;
    @BindView(R.id.ll_note_privacy)
    LinearLayout llNotePrivacy;

    @BindView(R.id.et_note_phone)
    EditText etNotePhone;
    @BindView(R.id.et_note_code)
    EditText etNoteCode;

    @BindView(R.id.iv_oauth_privacy)
    ImageView ivOauthPrivacy;
    @BindView(R.id.tv_oauth_privacy)
    TextView tvOauthPrivacy;
    @BindView(R.id.tv_oauth_agreement)
    TextView tvOauthAgreement;


    /**
     * Mirrors the agreement checkbox. It starts false, so WeChat and code login are refused until
     * the privacy row is tapped once. Each tap flips it and swaps the icon.
     */
    boolean isOauthPrivacy = false;
    /**
     * Kept in a field so the dialog's own confirm and cancel listeners can dismiss it.
     * showSettingDialog replaces it on each call.
     */
    BasePopupView popupView;
    /**
     * Request code handed to the permission-settings launch in setPermission.
     */
    private static final int REQUEST_CODE_SETTING = 1;
    /**
     * Seconds left on the resend button. The runnable counts it down from 60 and sets it back to
     * 60 once it drops below zero, so each new send starts a full minute again.
     */
    int countdown = 60;
    /**
     * Used by codeLogin to carry the "who" extra to MainActivity.
     */
    Bundle bundle;
    @Override
    protected int getLayoutId() {
        return R.layout.note_activity;
    }

    @Override
    protected void initData() {
        tvToobarActivityTitile.setText("手机短信登录");
    }


    @OnClick({R.id.iv_toobar_activity_finish, R.id.tv_oauth_privacy, R.id.tv_oauth_agreement, R.id.ll_note_privacy, R.id.ll_note_weixin, R.id.tv_note_login, R.id.tv_note_verificationCode})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_oauth_privacy:
                // Both the privacy and agreement cases open PrivacyPolicyActivity. Only the
                // "title" extra differs between them.
                Bundle bundle = new Bundle();
                bundle.putString("title", "隐私政策");
                ActivityUtils.startActivity(bundle, PrivacyPolicyActivity.class);
                break;
            case R.id.tv_oauth_agreement:
                bundle = new Bundle();
                bundle.putString("title", "用户协议");
                ActivityUtils.startActivity(bundle, PrivacyPolicyActivity.class);
                break;
            case R.id.ll_note_privacy:
                // The icon is chosen from the old value before the flip, so an unticked box shows
                // the selected icon after this tap.
                if (!isOauthPrivacy) {
                    ivOauthPrivacy.setImageResource(R.mipmap.shopping_cart_bottom_label_select_all);
                } else {
                    ivOauthPrivacy.setImageResource(R.mipmap.shopping_cart_bottom_label_no_select);
                }
                isOauthPrivacy = !isOauthPrivacy;
                break;
            case R.id.iv_toobar_activity_finish:
                finish();
                break;
            case R.id.ll_note_weixin:
                if (!isOauthPrivacy) {
                    ToastUtils.showLong("请先阅读并同意《隐私政策》");
                } else {
                    IntentActivityUtils.goWx(NoteActivity.this);
                }
                break;
            case R.id.tv_note_login:
                // This returns without logging in while the box is unticked. Otherwise codeLogin
                // runs only when CheckClick.isClickEvent() returns true.
                if (!isOauthPrivacy) {
                    ToastUtils.showLong("请先阅读并同意《用户协议》和《隐私政策》");
                    return;
                }
                if (CheckClick.isClickEvent()) {
                    codeLogin();
                }
                break;
            case R.id.tv_note_verificationCode:
                // READ_SMS is requested on every tap, and the code request goes out only from
                // onGranted.
                AndPermission.with(NoteActivity.this)
                        .runtime()
                        .permission(Permission.READ_SMS)
                        .rationale((context, data, executor) -> {
                            // Asked again after one denial: the request goes on to the system dialog.
                            executor.execute();
                        })
                        .onGranted(new Action<List<String>>() {
                            @Override
                            public void onAction(List<String> data) {
                                // The label check stops sends during a countdown, because the
                                // label then reads "(n) 重新获取", which matches neither literal. For
                                // example, at countdown 42 the label is "(42) 重新获取" and nothing is
                                // sent.
                                if ("获取验证码".equals(tvNoteVerificationCode.getText().toString().trim()) || "重新获取".equals(tvNoteVerificationCode.getText().toString().trim())) {
                                    if (!TextUtils.isEmpty(etNotePhone.getText().toString().trim())) {
                                        sendCode();
                                    } else {
                                        Toast.makeText(NoteActivity.this, "请输入手机号", Toast.LENGTH_SHORT).show();
                                    }
                                }

                            }
                        })
                        .onDenied(data -> {
                            Log.e("hui", AndPermission.hasAlwaysDeniedPermission(NoteActivity.this, data) + "====");
                            // A permission denied once gets only a toast, as the next tap asks
                            // again. A permanently denied one can only be granted in the system
                            // settings, so the dialog offers to open that page.
                            if (!AndPermission.hasAlwaysDeniedPermission(NoteActivity.this, data)) {
                                // transformText turns the denied permissions into readable names,
                                // which are joined one per line into the rationale string
                                // resource.
                                List<String> permissionNames = Permission.transformText(NoteActivity.this, data);
                                String message = getString(R.string.message_permission_rationale, TextUtils.join("\n", permissionNames));
                                ToastUtils.showLong(message);
                            } else {
                                showSettingDialog(NoteActivity.this, data);
                            }
                        }).start();
                break;
        }
    }

    /**
     * 获取验证码
     */
    private void sendCode() {
        // On success the server message is shown, and the runnable is posted to the button so the
        // countdown runs on the UI thread. Failure and error only show the message, so the button
        // stays available for another try.
        MyUrl.sendCode(etNotePhone.getText().toString().trim(), new CustomCallback() {
            @Override
            protected void success(int code, String message, String data) {
                Toast.makeText(NoteActivity.this, message, Toast.LENGTH_SHORT).show();
                tvNoteVerificationCode.post(runnable);
            }

            @Override
            protected void failure(int code, String message, String data) {
                Toast.makeText(NoteActivity.this, message, Toast.LENGTH_SHORT).show();
            }

            @Override
            protected void error(int code, String message) {
                Toast.makeText(NoteActivity.this, message, Toast.LENGTH_SHORT).show();
            }
        });
    }

    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            // Trace: the first run shows "(60) 重新获取", disables the button, drops countdown to 59
            // and reposts after 1000 ms. The run at 0 shows "重新获取", enables the button and drops
            // countdown to -1. Nothing is reposted after that, and countdown resets to 60, so
            // there are 61 runs over about one minute.
            tvNoteVerificationCode.setText(countdown <= 0 ? "重新获取" : "(" + String.format(Locale.CHINA, "%d", countdown) + ") 重新获取");
            tvNoteVerificationCode.setEnabled(countdown <= 0);
            countdown -= 1;
            if (countdown >= 0) {
                tvNoteVerificationCode.postDelayed(this, 1000);
            } else {
                countdown = 60;
            }
        }

    };


    /**
     * 验证码登录
     */
    private void codeLogin() {
        // The phone number and code are both sent trimmed, with no local check for empty fields.
        MyUrl.codeLogin(etNotePhone.getText().toString().trim(), etNoteCode.getText().toString().trim(),new CustomCallback() {
            @Override
            protected void success(int code, String message, String data) {
                // data is parsed as a JSON object, and its "token" string is stored under
                // ConstantUtils.token. The login type is stored alongside it as
                // ConstantUtils.dengLu.
                SPUtils.getInstance().put(ConstantUtils.token, JSON.parseObject(data).getString("token"));
                SPUtils.getInstance().put(ConstantUtils.loginWho, ConstantUtils.dengLu);
                bundle = new Bundle();
                bundle.putInt("who", 2);
                // MainActivity is started before finishAllActivities runs, so the login screens
                // leave the back stack.
                ActivityUtils.startActivity(bundle, MainActivity.class);
                ActivityUtils.finishAllActivities();
            }

            @Override
            protected void failure(int code, String message, String data) {
                Toast.makeText(NoteActivity.this, message, Toast.LENGTH_SHORT).show();
            }

            @Override
            protected void error(int code, String message) {
                Toast.makeText(NoteActivity.this, message, Toast.LENGTH_SHORT).show();
            }
        });
    }
    public void getLogin(){
        finish();
    }

    /**
     * Builds a confirm dialog whose message lists the permanently denied permissions, one per
     * line. A touch outside does not close it, but the back key does. It is destroyed on dismiss,
     * so each call builds a new one.
     */
    public void showSettingDialog(Context context, final List<String> permissions) {
        List<String> permissionNames = Permission.transformText(context, permissions);
        String message = context.getString(R.string.message_permission_always_failed, TextUtils.join("\n", permissionNames));

        popupView = new XPopup.Builder(context).isDestroyOnDismiss(true)
                .dismissOnTouchOutside(false)
                .dismissOnBackPressed(true)
                .asConfirm("温馨提示", message,
                        context.getString(R.string.cancel),
                        context.getString(R.string.setting),
                        new OnConfirmListener() {
                            @Override
                            public void onConfirm() {
                                // Confirm dismisses the dialog before opening the settings page.
                                // Cancel only dismisses it.
                                popupView.dismiss();
                                setPermission();
                            }
                        }, new OnCancelListener() {
                            @Override
                            public void onCancel() {
                                popupView.dismiss();
                            }
                        }, false);
        popupView.show();
    }

    private void setPermission() {
        // Opens the system settings page for this app's permissions, tagged with
        // REQUEST_CODE_SETTING.
        AndPermission.with(NoteActivity.this).runtime().setting().start(REQUEST_CODE_SETTING);
    }
}
