/*
 * Screen where a user enters a phone number and a verification code to bind that number to their
 * account. Tapping the code label calls sendCode. On success, a Runnable posted to that label
 * counts down once per second and keeps the label disabled until it reads 重新获取 again. Confirm
 * checks that both fields are non-empty; then bindPhone saves the returned token and calls
 * getUserinfo, whose result picks the next screen: the profile completion screen when the nickname
 * is empty, otherwise MainActivity. Failures and errors from these requests show the server
 * message as a toast.
 */
package com.example.flowerstreespeople.perfect;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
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
import com.example.flowerstreespeople.MainActivity;
import com.example.flowerstreespeople.R;
import com.example.flowerstreespeople.base.BaseActivity;
import com.example.flowerstreespeople.bean.GetUserinfoBean;
import com.example.flowerstreespeople.http.CustomCallback;
import com.example.flowerstreespeople.http.MyUrl;
import com.example.flowerstreespeople.utils.ConstantUtils;
import com.example.flowerstreespeople.utils.IntentActivityUtils;
import com.google.gson.Gson;
import com.orhanobut.logger.Logger;

import java.util.Locale;

public class BindingPhoneActivity extends BaseActivity {

    @BindView(R.id.iv_toobar_activity_finish)
    ImageView ivToobarActivityFinish;
    @BindView(R.id.tv_toobar_activity_titile)
    TextView tvToobarActivityTitile;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_binding_phone_verificationCode)
    TextView tvBindingPhoneVerificationCode;//验证码
    @BindView(R.id.tv_binding_phone_confirm)
    TextView tvBindingPhoneConfirm;//确认
    @BindView(R.id.ll_1)
    LinearLayout ll1;
    @BindView(R.id.ll_binding_phone_privacy)
    LinearLayout llBindingPhonePrivacy;     //协议
    @BindView(R.id.et_binding_phone_phone)
    EditText etBindingPhonePhone; //绑定手机号
    @BindView(R.id.et_binding_phone_code)
    EditText etBindingPhoneCode;//验证码

    /**
     * Seconds left in the countdown. The Runnable decrements it and puts it back to 60 when the
     * countdown ends.
     */
    int i = 60;
    // 验证码倒计时，每秒刷新一次
    private Runnable runnable = new Runnable() {
        // Each tick shows the current value, decrements it and reposts itself one second later.
        // From 60, the label shows (60) down to (1) and stays disabled. At 0 it shows 重新获取 and is
        // enabled again; i drops to -1 and is reset to 60 without a repost. That makes 61 ticks
        // over about 60 seconds.
        @Override
        public void run() {
            tvBindingPhoneVerificationCode.setText(
                    (i <= 0)
                            ? "重新获取"
                            : "(" + String.format(Locale.CHINA, "%d", i) + ")" + " 重新获取");
            tvBindingPhoneVerificationCode.setEnabled(i <= 0);
            i--;
            if (i >= 0) {
                tvBindingPhoneVerificationCode.postDelayed(this, 1000);
            } else {
                i = 60;
            }
        }
    };
    /**
     * Last profile parsed by getUserinfo; it is read only inside that callback.
     */
    GetUserinfoBean getUserinfoBean;

    @Override
    protected int getLayoutId() {
        return R.layout.binding_phone_activity;
    }

    @Override
    protected void initData() {
        tvToobarActivityTitile.setText("绑定手机号");
    }


    /**
     * These ids match the four views the binding class attaches listeners to; any other id falls
     * through the switch with no action.
     */
    @OnClick({R.id.iv_toobar_activity_finish, R.id.ll_binding_phone_privacy, R.id.tv_binding_phone_verificationCode
            , R.id.tv_binding_phone_confirm
    })
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_toobar_activity_finish:
                this.finish();
                break;
            case R.id.ll_binding_phone_privacy:
                IntentActivityUtils.goPrivacy(this);
                break;
            case R.id.tv_binding_phone_confirm:
                // Both inputs are trimmed before the check, so input made only of whitespace
                // counts as empty.
                if ("".equals(etBindingPhonePhone.getText().toString().trim())){
                    Toast.makeText(this, "请输入手机号", Toast.LENGTH_SHORT).show();
                    return;
                }
                if ("".equals(etBindingPhoneCode.getText().toString().trim())){
                    Toast.makeText(this, "请输入验证码", Toast.LENGTH_SHORT).show();
                    return;
                }
                bindPhone();
                break;

            case R.id.tv_binding_phone_verificationCode:
                // Acts only when the label text is exactly 获取验证码 or 重新获取. During a countdown it
                // reads like (42) 重新获取, so a tap then does nothing even apart from the label being
                // disabled.
                if ("获取验证码".equals(tvBindingPhoneVerificationCode.getText().toString().trim()) ||
                        "重新获取".equals(tvBindingPhoneVerificationCode.getText().toString().trim())) {
                    if (!TextUtils.isEmpty(etBindingPhonePhone.getText().toString().trim())) {
                        sendCode();
                    } else {
                        Toast.makeText(BindingPhoneActivity.this, "请输入手机号", Toast.LENGTH_SHORT).show();
                    }

                }
                break;
        }
    }

    /**
     * 发送验证码
     */
    private void sendCode() {
        MyUrl.sendCode(etBindingPhonePhone.getText().toString().trim(), new CustomCallback() {
            @Override
            protected void success(int code, String message, String result) {
                Toast.makeText(BindingPhoneActivity.this, message, Toast.LENGTH_SHORT).show();
                // The countdown starts only after the server accepts the request, so a failed send
                // leaves the label clickable.
                tvBindingPhoneVerificationCode.post(runnable);
            }

            @Override
            protected void failure(int code, String message, String result) {
                Toast.makeText(BindingPhoneActivity.this, message, Toast.LENGTH_SHORT).show();
            }

            @Override
            protected void error(int code, String message) {
                Toast.makeText(BindingPhoneActivity.this, message, Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * 绑定手机号
     */
    private void bindPhone() {
        MyUrl.bindPhone(etBindingPhonePhone.getText().toString().trim()
                , etBindingPhoneCode.getText().toString().trim()
                , new CustomCallback() {
                    @Override
                    protected void success(int code, String message, String result) {
                        Logger.e("绑定手机号----message" + message + "---result=" + result);
                        // The token is read from the result JSON and stored under
                        // ConstantUtils.token before the profile request is made.
                        SPUtils.getInstance().put(ConstantUtils.token, JSON.parseObject(result).getString("token"));
                        getUserinfo();
                    }

                    @Override
                    protected void failure(int code, String message, String result) {
                        Logger.e("绑定手机号----message" + message + "---result=" + result);
                        Toast.makeText(BindingPhoneActivity.this, message, Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    protected void error(int code, String message) {
                        Logger.e("绑定手机号----message" + message);
                        Toast.makeText(BindingPhoneActivity.this, message, Toast.LENGTH_SHORT).show();
                    }
                });
    }

    /**
     * 获取个人信息
     */
    private void getUserinfo() {
        MyUrl.getUserinfo(new CustomCallback() {
            @Override
            protected void success(int code, String message, String result) {
                Logger.e("获取个人信息===" + result);
                getUserinfoBean = new Gson().fromJson(result, GetUserinfoBean.class);
                // Only an empty nickname leads to the completion screen; a null nickname fails
                // this equals check and goes to MainActivity. The who extra is 1 for the
                // completion screen and 3 for MainActivity.
                if ("".equals(getUserinfoBean.getNickname())) {    //完善信息
                    Intent intent = new Intent(BindingPhoneActivity.this, PerfectPnformationActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putInt("who", 1);
                    intent.putExtras(bundle);
                    startActivity(intent);
                    // finish removes this screen in both branches, so pressing back after binding
                    // does not return here.
                    finish();
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putInt("who", 3);
                    ActivityUtils.startActivity(bundle, MainActivity.class);
                    finish();
                }
            }

            // Failure and error show the message; the screen stays open.
            @Override
            protected void failure(int code, String message, String result) {
                Toast.makeText(BindingPhoneActivity.this, message, Toast.LENGTH_SHORT).show();
            }

            @Override
            protected void error(int code, String message) {
                Toast.makeText(BindingPhoneActivity.this, message, Toast.LENGTH_SHORT).show();
            }
        });
    }
}
