/*
 * Tests WeChat sign-in from the login screen through WXEntryActivity. weChatAnswers builds the
 * Intent the WeChat app would return. A successful answer exchanges the code, stores a token,
 * closes both sign-in screens and goes home, and home then asks for a phone. A cancelled answer
 * never tries the exchange. An unusable code does try it, but ends with no token and no screen.
 */
package com.sytanix.flowerandwoodman.wxapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.SPUtils;
import com.example.flowerstreespeople.AppTestBase;
import com.example.flowerstreespeople.MainActivity;
import com.example.flowerstreespeople.R;
import com.example.flowerstreespeople.WeChatApp;
import com.example.flowerstreespeople.login.NoteActivity;
import com.example.flowerstreespeople.login.OauthActivity;
import com.example.flowerstreespeople.perfect.BindingPhoneActivity;
import com.example.flowerstreespeople.utils.ConstantUtils;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

public class WXEntryActivityTest extends AppTestBase {

    /** Plays the WeChat app: hands an auth code back to the app. */
    public static Intent weChatAnswers(String code) {
        SendAuth.Resp resp = new SendAuth.Resp();
        // errCode 0 marks a successful authorization, so the code is used.
        resp.errCode = 0;
        resp.code = code;
        return WeChatApp.answers(resp, WXEntryActivity.class.getName());
    }

    @Test
    public void weChatCodeSignsInAndAsksToBindPhone() {
        OauthActivity oauth = start(OauthActivity.class, new Intent());
        // The first started Intent is the permission request. Taking it here means later next
        // calls see only what the clicks start.
        next(oauth); // the system's permission request
        click(oauth, R.id.ll_oauth_weixin);
        // The WeChat button does nothing useful until the privacy row has been tapped.
        assertEquals("请先阅读并同意《用户协议》和《隐私政策》", toast());
        click(oauth, R.id.ll_oauth_privacy);
        click(oauth, R.id.ll_oauth_weixin);
        // The login screen starts no screen of its own for WeChat; the answer arrives later
        // through WXEntryActivity.
        assertNull(next(oauth));
        // Opened so the test can check that the sign-in flow closes this screen too.
        NoteActivity note = start(NoteActivity.class, new Intent()); // the SMS screen, opened from the login screen

        start(WXEntryActivity.class, weChatAnswers("abc"));
        Intent[] main = new Intent[1];
        // WXEntryActivity starts home, so the started Intent is read from the application.
        waitFor(() -> (main[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        assertEquals(MainActivity.class.getName(), main[0].getComponent().getClassName());
        assertEquals(3, main[0].getIntExtra("who", 0));
        assertTrue("the sign-in screens close", oauth.isFinishing() && note.isFinishing());
        String token = SPUtils.getInstance().getString(ConstantUtils.token);
        // A fresh WeChat account has an empty phone, which is why home goes on to open the binding
        // screen.
        assertEquals("", JSON.parseObject(post("/api/member/getUserinfo", "token", token)).getString("phone"));

        MainActivity home = start(MainActivity.class, main[0]);
        Intent[] bind = new Intent[1];
        waitFor(() -> (bind[0] = next(home)) != null);
        assertEquals(BindingPhoneActivity.class.getName(), bind[0].getComponent().getClassName());
    }

    @Test
    public void cancelledAuthorizationOrBadCodeSignsNobodyIn() {
        // the user cancels in WeChat: no code comes back, so nothing is exchanged
        SendAuth.Resp cancel = new SendAuth.Resp();
        // -2 is the cancel code; the response carries no code.
        cancel.errCode = -2;
        start(WXEntryActivity.class, WeChatApp.answers(cancel, WXEntryActivity.class.getName()));
        waitFor(AppTestBase::callsAnswered);
        // The exchange logs under this tag, so an empty log means no exchange was attempted.
        assertTrue("no token exchange", ShadowLog.getLogsForTag("weixinshouquan").isEmpty());

        // an expired or invalid code: WeChat answers the exchange with an error body and no openid
        start(WXEntryActivity.class, weChatAnswers(""));
        waitFor(() -> !ShadowLog.getLogsForTag("weixinshouquan").isEmpty());
        // a device's Log throws on a null message
        assertNotNull(ShadowLog.getLogsForTag("weixinshouquan").get(0).msg);
        waitFor(AppTestBase::callsAnswered);
        // A failed exchange starts no screen and leaves the stored token empty.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertEquals("", SPUtils.getInstance().getString(ConstantUtils.token));
    }
}
