/*
 * Checks the account-security screen. Changing the phone number walks the screen's input checks in
 * order, then verifies the new number on the server. Closing the account is tested first through
 * the dismiss button, then through the confirming one, which clears the token and opens login.
 */
package com.example.flowerstreespeople.activity.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.SPUtils;
import com.example.flowerstreespeople.AppTestBase;
import com.example.flowerstreespeople.R;
import com.example.flowerstreespeople.login.OauthActivity;
import com.example.flowerstreespeople.utils.ConstantUtils;

import org.junit.Test;

import apiserver.ApiServer;

public class AccountSecurityActivityTest extends AppTestBase {

    @Test
    public void changePhoneBySmsCode() {
        String token = signIn("13800000061");
        AccountSecurityActivity a = start(AccountSecurityActivity.class, null);
        click(a, R.id.rl_account_security_phonenumber);
        ModifyPhoneActivity m = start(ModifyPhoneActivity.class, next(a));
        EditText phone = m.findViewById(R.id.et_modify_phone_phone);
        click(m, R.id.tv_modify_phone_verificationCode);
        assertEquals("请输入手机号", toast());
        // A number starting 129 draws the format toast, while 13900000061 is accepted and starts
        // the countdown below.
        phone.setText("12900000061");
        click(m, R.id.tv_modify_phone_verificationCode);
        assertEquals("手机号格式不正确", toast());
        phone.setText("13900000061");
        click(m, R.id.tv_modify_phone_verificationCode);
        // The button text turning into the 60-second countdown shows the code request was sent.
        waitFor(() -> "(60) 重新获取".equals(text(m.getWindow().getDecorView(), R.id.tv_modify_phone_verificationCode)));
        click(m, R.id.tv_modify_phone_confirm);
        assertEquals("请输入验证码", toast());
        ((EditText) m.findViewById(R.id.et_modify_phone_code)).setText(ApiServer.lastCode("13900000061"));
        click(m, R.id.tv_modify_phone_confirm);
        waitFor(m::isFinishing);
        assertEquals("修改成功", toast());
        // The change is confirmed on the server through the old token, not only through the toast.
        assertEquals("13900000061", JSON.parseObject(post("/api/member/getUserinfo", "token", token)).getString("phone"));
    }

    @Test
    public void closeAccountDropsTokenAndOpensLogin() {
        signIn("13800000062");
        AccountSecurityActivity a = start(AccountSecurityActivity.class, null);
        click(a, R.id.rl_account_security_cancellation);
        // The later button only closes the popup: its view is gone and no activity was started.
        click(a, R.id.tv_account_security_center_pop_later);
        assertNull(a.findViewById(R.id.tv_account_security_center_pop_later));
        assertNull(next(a));

        click(a, R.id.rl_account_security_cancellation);
        click(a, R.id.tv_account_security_center_pop_lookdetails);
        // The token turning empty in SPUtils marks that the close-account call has answered.
        waitFor(() -> SPUtils.getInstance().getString(ConstantUtils.token).isEmpty());
        assertEquals(OauthActivity.class.getName(), next(a).getComponent().getClassName());
        // Closing the account also stores 1 under diyici.
        assertEquals(1, SPUtils.getInstance().getInt("diyici"));
        assertTrue(a.isFinishing());
    }
}
