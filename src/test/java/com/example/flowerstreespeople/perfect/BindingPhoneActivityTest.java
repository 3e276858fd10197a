/*
 * Tests the phone-binding screen against ApiServer. The first helper signs in a WeChat account
 * that has no phone, opens the screen and asks for a code. The second helper types a code,
 * confirms and returns whatever screen is started next. After each bind the tests read the account
 * back through getUserinfo, using the token the app holds at that point.
 */
package com.example.flowerstreespeople.perfect;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.EditText;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.SPUtils;
import com.example.flowerstreespeople.AppTestBase;
import com.example.flowerstreespeople.MainActivity;
import com.example.flowerstreespeople.R;
import com.example.flowerstreespeople.utils.ConstantUtils;

import org.junit.Test;

import apiserver.ApiServer;

public class BindingPhoneActivityTest extends AppTestBase {

    /** A WeChat account without a phone, signed in as WXEntryActivity does, on the screen MainActivity opens. */
    private static BindingPhoneActivity weChatUserBinds(String phone) {
        // The openid is built from the phone, so each test gets its own WeChat account:
        // "wx-13800000004" here.
        String token = JSON.parseObject(post("/api/login/wxLogin", "openid", "wx-" + phone)).getString("token");
        SPUtils.getInstance().put(ConstantUtils.token, token);
        BindingPhoneActivity bind = start(BindingPhoneActivity.class, new Intent());
        ((EditText) bind.findViewById(R.id.et_binding_phone_phone)).setText(phone);
        click(bind, R.id.tv_binding_phone_verificationCode);
        // The code request is answered asynchronously, so the helper returns only once its toast
        // is shown.
        waitFor(() -> "验证码已发送".equals(toast()));
        return bind;
    }

    private static Intent confirm(BindingPhoneActivity bind, String code) {
        ((EditText) bind.findViewById(R.id.et_binding_phone_code)).setText(code);
        click(bind, R.id.tv_binding_phone_confirm);
        Intent[] next = new Intent[1];
        // A lambda cannot assign a local variable, so the one-element array carries the first
        // non-null Intent out of the wait.
        waitFor(() -> (next[0] = next(bind)) != null);
        return next[0];
    }

    @Test
    public void newAccountBindsPhoneThenCompletesProfile() {
        BindingPhoneActivity bind = weChatUserBinds("13800000004");
        ((EditText) bind.findViewById(R.id.et_binding_phone_phone)).setText("");
        // The empty phone is reported before the code is looked at.
        click(bind, R.id.tv_binding_phone_confirm);
        assertEquals("请输入手机号", toast());
        ((EditText) bind.findViewById(R.id.et_binding_phone_phone)).setText("13800000004");
        click(bind, R.id.tv_binding_phone_confirm);
        assertEquals("请输入验证码", toast());
        ((EditText) bind.findViewById(R.id.et_binding_phone_code)).setText("000000");
        click(bind, R.id.tv_binding_phone_confirm);
        // A wrong code is rejected by the server, so its toast comes later and must be waited for.
        waitFor(() -> "验证码错误".equals(toast()));

        // ApiServer.lastCode gives the code last issued to that number, which is the one the
        // earlier request produced.
        Intent profile = confirm(bind, ApiServer.lastCode("13800000004"));
        assertEquals(PerfectPnformationActivity.class.getName(), profile.getComponent().getClassName());
        assertEquals(1, profile.getIntExtra("who", 0));
        // The token is read again because a successful bind can replace the one stored from
        // wxLogin.
        String token = SPUtils.getInstance().getString(ConstantUtils.token);
        assertEquals("13800000004", JSON.parseObject(post("/api/member/getUserinfo", "token", token)).getString("phone"));
    }

    @Test
    public void phoneOfAnAccountWithProfileOpensHome() {
        // The number already has an account with a nickname before WeChat binds it. After the
        // bind, the stored token must open that account, which is what the nickname check proves.
        post("/api/member/perfectUserinfo", "token", signIn("13800000005"), "nickname", "老王");
        Intent home = confirm(weChatUserBinds("13800000005"), ApiServer.lastCode("13800000005"));
        assertEquals(MainActivity.class.getName(), home.getComponent().getClassName());
        assertEquals(3, home.getIntExtra("who", 0));
        String token = SPUtils.getInstance().getString(ConstantUtils.token);
        assertEquals("老王", JSON.parseObject(post("/api/member/getUserinfo", "token", token)).getString("nickname"));
    }
}
