/*
 * Tests the sign-in choice screen: one-tap sign-in with the phone's number, the fall back to the
 * SMS page, the phone permission request made on a visit until it is granted, and the terms links.
 * Only the test that sets jverify.number before launch gets a one-tap sign-in; without it the
 * attempt ends in a retry toast.
 */
package com.example.flowerstreespeople.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.SPUtils;
import com.example.flowerstreespeople.AppTestBase;
import com.example.flowerstreespeople.MainActivity;
import com.example.flowerstreespeople.R;
import com.example.flowerstreespeople.activity.set.PrivacyPolicyActivity;
import com.example.flowerstreespeople.perfect.BindingPhoneActivity;
import com.example.flowerstreespeople.utils.ConstantUtils;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

public class OauthActivityTest extends AppTestBase {

    /**
     * Every launch starts a permission request first, which next consumes so that later checks see
     * only the screen's own intents.
     */
    private static OauthActivity launch() {
        OauthActivity oauth = start(OauthActivity.class, new Intent());
        next(oauth); // the system's permission request
        return oauth;
    }

    @Test
    public void oneTapWithThisPhonesNumberSignsIn() throws Exception {
        // Set before launch so the one-tap path finds a number for this device.
        System.setProperty("jverify.number", "13800000003");
        OauthActivity oauth = launch();
        click(oauth, R.id.tv_oauth_login);
        assertEquals("请先阅读并同意《用户协议》和《隐私政策》", toast());
        assertNull(next(oauth));
        click(oauth, R.id.ll_oauth_privacy);
        click(oauth, R.id.tv_oauth_login);
        Intent[] main = new Intent[1];
        waitFor(() -> (main[0] = next(oauth)) != null);
        assertEquals(MainActivity.class.getName(), main[0].getComponent().getClassName());
        assertEquals(2, main[0].getIntExtra("who", 0));
        // The screen finishes itself after handing over to the main screen.
        assertTrue(oauth.isFinishing());
        String token = SPUtils.getInstance().getString(ConstantUtils.token);
        assertEquals("13800000003", JSON.parseObject(post("/api/member/getUserinfo", "token", token)).getString("phone"));
    }

    @Test
    public void withoutNumberOneTapFallsBackToSmsPage() throws Exception {
        OauthActivity oauth = launch();
        click(oauth, R.id.ll_oauth_privacy);
        click(oauth, R.id.tv_oauth_login);
        waitFor(() -> "请重新尝试一键登录".equals(toast()));
        // Without a number the screen stays and starts nothing.
        assertNull(next(oauth));

        // the user grants the phone permissions the screen asked for
        ShadowActivity.PermissionsRequest request = shadowOf(oauth).getLastRequestedPermission();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(request.requestedPermissions);
        // The new array is all zeros and PERMISSION_GRANTED is 0, so every permission reads as
        // granted.
        oauth.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[request.requestedPermissions.length]); // all PERMISSION_GRANTED
        assertEquals(NoteActivity.class.getName(), next(oauth).getComponent().getClassName());
        assertTrue(oauth.isFinishing());

        // on later visits the screen goes on by itself, asking nothing
        OauthActivity again = start(OauthActivity.class, new Intent());
        // With the permissions granted, a new instance starts the SMS page at once without a
        // request.
        assertEquals(NoteActivity.class.getName(), next(again).getComponent().getClassName());
    }

    @Test
    public void deniedPhonePermissionsAreAskedForAgainOnTheNextVisit() {
        OauthActivity oauth = launch();
        // the user denies the phone permissions; INTERNET is granted by itself
        ShadowActivity.PermissionsRequest request = shadowOf(oauth).getLastRequestedPermission();
        // INTERNET comes first, so the result below grants it and denies the two permissions that
        // follow.
        assertEquals("android.permission.INTERNET", request.requestedPermissions[0]);
        oauth.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        // Even after a denial this visit goes on to the SMS page.
        assertEquals(NoteActivity.class.getName(), next(oauth).getComponent().getClassName());

        // the next visit asks again and stays, instead of going on to the SMS page
        OauthActivity again = start(OauthActivity.class, new Intent());
        // The denied permissions are requested again, and no other screen starts.
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", next(again).getAction());
        assertNull(next(again));
    }

    @Test
    public void termsLinksOpenTheirPages() {
        OauthActivity oauth = launch();
        click(oauth, R.id.tv_oauth_agreement);
        assertPage(next(oauth), "用户协议", "https://app.example/useragreement.html");
        click(oauth, R.id.tv_oauth_privacy);
        assertPage(next(oauth), "隐私政策", "https://app.example/privacy.html");
        // the bind-phone screen after a WeChat sign-in links the same privacy page
        BindingPhoneActivity bind = start(BindingPhoneActivity.class, new Intent());
        click(bind, R.id.ll_binding_phone_privacy);
        assertPage(next(bind), "隐私政策", "https://app.example/privacy.html");
    }

    private static void assertPage(Intent intent, String title, String url) {
        // Starts the page from the given intent and checks its title and loaded URL. The WebView
        // is read as the first child of the first child of wv_privacy_policy, so the check depends
        // on that nesting.
        PrivacyPolicyActivity page = start(PrivacyPolicyActivity.class, intent);
        assertEquals(title, text(page.getWindow().getDecorView(), R.id.tv_toobar_activity_titile));
        ViewGroup parent = page.findViewById(R.id.wv_privacy_policy);
        WebView web = (WebView) ((ViewGroup) parent.getChildAt(0)).getChildAt(0);
        assertEquals(url, shadowOf(web).getLastLoadedUrl());
    }
}
