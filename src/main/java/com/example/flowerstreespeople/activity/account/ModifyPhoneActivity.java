/*
 * Lets the user replace the account phone number: a verification code is requested for the typed
 * number, then the number and code are sent together. Requesting a code checks that the field is
 * not empty and matches an 11-digit pattern starting with 1 before calling MyUrl.sendCode; on
 * success a Runnable posted to the code button counts down once a second, disabling and relabeling
 * it. Because the click handler acts only when the label is exactly "获取验证码" or "重新获取", taps during
 * the countdown are ignored. Confirming needs both fields filled and closes the screen once the
 * server accepts.
 */
package com.example.flowerstreespeople.activity.account;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.flowerstreespeople.R;
import com.example.flowerstreespeople.base.BaseActivity;
import com.example.flowerstreespeople.http.CustomCallback;
import com.example.flowerstreespeople.http.MyUrl;
import com.example.flowerstreespeople.utils.PopupViewUtils;

import java.util.Locale;
import java.util.regex.Pattern;

/**
 * 更换手机号页面
 */
public class ModifyPhoneActivity extends BaseActivity {

    @BindView(R.id.iv_toobar_activity_finish)
    ImageView ivToobarActivityFinish;
    @BindView(R.id.tv_toobar_activity_titile)
    TextView tvToobarActivityTitile;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_modify_phone_verificationCode)
    TextView tvModifyPhoneVerificationCode;
    @BindView(R.id.tv_modify_phone_confirm)
    TextView tvModifyPhoneConfirm;
    @BindView(R.id.et_modify_phone_phone)
    EditText etModifyPhonePhone;
    @BindView(R.id.et_modify_phone_code)
    EditText etModifyPhoneCode;
    /**
     * Seconds left on the resend timer; the runnable counts it down and sets it back to 60 once it
     * passes zero, so every new send starts from 60.
     */
    int countdown = 60;
    //获取验证码 60秒后才能再次点击
    private Runnable runnable = new Runnable() {
        // Trace: at 60 the label reads "(60) 重新获取" and the button is disabled; at 1 it reads "(1)
        // 重新获取", the count drops to 0 and one more tick is posted; at 0 the label becomes "重新获取",
        // the button is enabled, the count reaches -1 and is reset to 60 without reposting. That
        // is 61 ticks about one second apart.
        @Override
        public void run() {
            tvModifyPhoneVerificationCode.setText(countdown <= 0 ? "重新获取" : "(" + String.format(Locale.CHINA, "%d", countdown) + ") 重新获取");
            tvModifyPhoneVerificationCode.setEnabled(countdown <= 0);
            --countdown;
            if (countdown >= 0) {
                tvModifyPhoneVerificationCode.postDelayed(this, 1000);
            } else {
                countdown = 60;
            }
        }
    };

    @Override
    protected int getLayoutId() {
        return R.layout.modify_phone_activity;
    }


    @Override
    protected void initData() {
        tvToobarActivityTitile.setText("更换手机号");
    }


    @OnClick({R.id.iv_toobar_activity_finish, R.id.tv_modify_phone_verificationCode, R.id.tv_modify_phone_confirm})
    public void onClick(View view) {
        String phone;
        switch (view.getId()) {
            case R.id.iv_toobar_activity_finish:
                finish();
                break;
            case R.id.tv_modify_phone_verificationCode:
            /*发送获取验证码*/
                if ("获取验证码".equals(tvModifyPhoneVerificationCode.getText()) || "重新获取".equals(tvModifyPhoneVerificationCode.getText())) {
                    // This check uses the untrimmed text, so input of only spaces gets past it,
                    // trims to empty below and then fails the pattern with the format message.
                    if ("".equals(etModifyPhonePhone.getText().toString())) {
                        Toast.makeText(this, "请输入手机号", Toast.LENGTH_SHORT).show();
                    } else {
                        phone = etModifyPhonePhone.getText().toString().trim();
                        // Accepts exactly 11 digits that start with 1 and have 3, 4, 5, 7, 8 or 9
                        // as the second digit: "13812345678" passes, while "12812345678" and
                        // "1381234567" fail.
                        Pattern p = Pattern.compile("^[1][345789][0-9]{9}$"); // 验证手机号
                        if (p.matcher(phone).matches()) {
                            sendCode();
                        } else {
                            Toast.makeText(ModifyPhoneActivity.this, "手机号格式不正确", Toast.LENGTH_SHORT).show();
                        }
                    }

                }
                break;
            case R.id.tv_modify_phone_confirm:
                // Both fields are trimmed before the empty check, so whitespace-only input is
                // rejected here; the number is not checked against the pattern on this path.
                if ("".equals(etModifyPhonePhone.getText().toString().trim())) {
                    Toast.makeText(this, "请输入手机号", Toast.LENGTH_SHORT).show();
                } else if ("".equals(etModifyPhoneCode.getText().toString().trim())) {
                    Toast.makeText(this, "请输入验证码", Toast.LENGTH_SHORT).show();
                } else {
                    bindPhone();
                }
                break;
            default:
                break;
        }
    }

    /**
     * 修改手机号
     */
    private void bindPhone() {
        // Sends the trimmed number and code; only success closes the screen, while failure and
        // error leave it open with the server message.
        MyUrl.bindPhone(etModifyPhonePhone.getText().toString().trim(), etModifyPhoneCode.getText().toString().trim(), new CustomCallback() {
            @Override
            protected void success(int code, String msg, String data) {
                Toast.makeText(ModifyPhoneActivity.this, "修改成功", Toast.LENGTH_SHORT).show();
                finish();
            }

            @Override
            protected void failure(int code, String msg, String data) {
                Toast.makeText(ModifyPhoneActivity.this, msg, Toast.LENGTH_SHORT).show();
            }

            @Override
            protected void error(int code, String msg) {
                Toast.makeText(ModifyPhoneActivity.this, msg, Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * 发送验证码
     */
    private void sendCode() {
        // Requests a code for the trimmed number; the countdown starts only on success, so after a
        // failed send the button label and state are unchanged.
        MyUrl.sendCode(etModifyPhonePhone.getText().toString().trim(), new CustomCallback() {
            @Override
            protected void success(int code, String msg, String data) {
                Toast.makeText(ModifyPhoneActivity.this, msg, Toast.LENGTH_SHORT).show();
                // The first tick runs as soon as the view processes the post. It sets the label to
                // "(60) 重新获取" and disables the button. A countdown already running from an
                // earlier send is taken off first, so only one runs.
                tvModifyPhoneVerificationCode.removeCallbacks(runnable);
                tvModifyPhoneVerificationCode.post(runnable);
            }

            @Override
            protected void failure(int code, String msg, String data) {
                Toast.makeText(ModifyPhoneActivity.this, msg, Toast.LENGTH_SHORT).show();
            }

            @Override
            protected void error(int code, String msg) {
                Toast.makeText(ModifyPhoneActivity.this, msg, Toast.LENGTH_SHORT).show();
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
