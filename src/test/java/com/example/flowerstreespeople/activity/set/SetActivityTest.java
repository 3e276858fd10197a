/*
 * Exercises the settings screen and the screens it opens: update check, contact, cache, about,
 * policies, push switches and log out. Robolectric shadows stand in for dialogs, permissions, web
 * views and drawables. Most tests go through open(), which waits until the phone and
 * android_number fields are filled, because the later clicks depend on those server answers. A
 * click that starts a screen only queues it: the test takes the queued intent with next() and
 * starts it itself. When a test needs a different server answer, it sets or fails ApiServer before
 * the screen opens.
 */
package com.example.flowerstreespeople.activity.set;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;

import com.blankj.utilcode.util.SPUtils;
import com.example.flowerstreespeople.R;
import com.example.flowerstreespeople.RequestsTestBase;
import com.example.flowerstreespeople.activity.account.AccountSecurityActivity;
import com.example.flowerstreespeople.login.NoteActivity;
import com.example.flowerstreespeople.utils.ConstantUtils;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import apiserver.ApiServer;

public class SetActivityTest extends RequestsTestBase {

    /**
     * Used as the search root when the view sought may lie outside the activity's content layout.
     */
    private static View root(Activity activity) {
        return activity.getWindow().getDecorView();
    }

    /** The settings screen as the My tab opens it, once the about text and update check have answered. */
    private SetActivity open() {
        signIn("13800000021");
        SetActivity activity = start(SetActivity.class, new Intent());
        // Both fields start empty and are filled from server answers; waiting on them keeps clicks
        // from racing the loads.
        waitFor(() -> !activity.phone.isEmpty() && !activity.android_number.isEmpty());
        return activity;
    }

    @Test
    public void newerVersionIsOfferedAndDownloaded() throws Exception {
        SetActivity activity = open();
        click(activity, R.id.ll_set_update);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The server reports a newer version than the app's, so the dialog offers it.
        assertEquals("已检测到最新版本2.0.0", text(dialog.getWindow().getDecorView(), R.id.tv_update_content));
        dialog.findViewById(R.id.btn_update_sure).performClick();
        waitFor(() -> !dialog.isShowing());
        // The package is expected in the app's external downloads folder, under a name built from
        // the version.
        File apk = new File(activity.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "update-2.0.0.apk");
        // The saved bytes must equal what the server served for that version.
        assertEquals("update package update-2.0.0.apk", new String(Files.readAllBytes(apk.toPath()), StandardCharsets.UTF_8));
    }

    @Test
    public void noVersionKnownSaysNoUpdate() {
        // The update check is turned away, so no newer version is known.
        ApiServer.failNext("/api/common/checkUpdate");
        signIn("13800000021");
        SetActivity activity = start(SetActivity.class, new Intent());
        // The failed check shows the busy toast, while the phone still loads, so the screen is
        // otherwise ready.
        waitFor(() -> "服务器繁忙".equals(toast()) && !activity.phone.isEmpty());
        click(activity, R.id.ll_set_update);
        // No update dialog is created; the click only shows the toast.
        assertNull(ShadowDialog.getLatestDialog());
        assertEquals("无更新", toast());
    }

    @Test
    public void contactAsksForTheCallPermissionOnly() {
        SetActivity activity = open();
        // Calls were denied once: the explanation comes first, and cancelling it names what is missing.
        shadowOf(activity.getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.CALL_PHONE, true);
        click(activity, R.id.ll_set_contact);
        tap(activity, "取消");
        waitFor(() -> toast() != null);
        // Cancelling the explanation lists the denied permission by its group name.
        assertEquals("以下权限已被拒绝，请在设置中开启：\nPhone", toast());
        assertNull(activity.popupView);

        // Allowed in the system settings and back: the support number is offered.
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        // Coming back with request code 1 makes the screen check the permission again; it is now
        // granted, so the number popup opens.
        activity.onActivityResult(1, Activity.RESULT_CANCELED, null);
        waitFor(() -> activity.findViewById(R.id.tv_contact_bottom_pop) != null);
        assertEquals("400-000-0000", text(root(activity), R.id.tv_contact_bottom_pop));
    }

    @Test
    public void sameVersionSaysNoUpdate() {
        // Set before open() so that the update check answers with the app's own version.
        ApiServer.setAndroidVersion("1.0.0");
        SetActivity activity = open();
        click(activity, R.id.ll_set_update);
        assertNull(ShadowDialog.getLatestDialog());
        assertEquals("无更新", toast());
    }

    @Test
    public void clearCacheAboutAndPolicies() throws Exception {
        SetActivity activity = open();
        File cached = new File(activity.getCacheDir(), "img/cached.bin");
        cached.getParentFile().mkdirs();
        // Three thousand zero bytes under the cache dir give the cleaner something to remove.
        Files.write(cached.toPath(), new byte[3000]);
        click(activity, R.id.ll_set_cache);
        assertFalse(cached.exists());
        assertEquals("已清除0.0Byte", toast());

        click(activity, R.id.ll_set_about);
        AboutActivity about = start(AboutActivity.class, next(activity));
        assertEquals("客服电话：400-000-0000", text(root(about), R.id.tv_about_dianhua));
        assertEquals("官方网址：http://media.example/static/about.html", text(root(about), R.id.tv_about_wangzhi));

        click(activity, R.id.ll_set_privacy);
        PrivacyPolicyActivity privacy = start(PrivacyPolicyActivity.class, next(activity));
        assertEquals("隐私政策", text(root(privacy), R.id.tv_toobar_activity_titile));
        // The same activity class loads the privacy page or the user agreement, depending on which
        // row queued the intent.
        assertEquals("https://app.example/privacy.html", loaded(privacy.wvPrivacyPolicy));
        click(activity, R.id.ll_oauth_privacy);
        PrivacyPolicyActivity agreement = start(PrivacyPolicyActivity.class, next(activity));
        assertEquals("https://app.example/useragreement.html", loaded(agreement.wvPrivacyPolicy));
    }

    /**
     * Depth-first search for the first WebView under parent, returning its last loaded URL, or
     * null when there is none. The first WebView found ends the search even if it has loaded
     * nothing. A nested group that contains one is walked twice: once to test it and once to
     * return the value.
     */
    private static String loaded(ViewGroup parent) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (child instanceof WebView) {
                return shadowOf((WebView) child).getLastLoadedUrl();
            } else if (child instanceof ViewGroup && loaded((ViewGroup) child) != null) {
                return loaded((ViewGroup) child);
            }
        }
        return null;
    }

    @Test
    public void pushSwitchesAreStoredAndShownAgain() {
        SetActivity activity = open();
        click(activity, R.id.ll_set_push);
        Intent intent = next(activity);
        PushActivity push = start(PushActivity.class, intent);
        click(push, R.id.rl_push_shengyin);
        // Tapping the sound row stores "1" under shengyin.
        assertEquals("1", SPUtils.getInstance().getString("shengyin"));

        // Starting the same intent again builds a fresh screen that must read its switches back
        // from SPUtils: sound off, vibration still on.
        PushActivity again = start(PushActivity.class, intent);
        assertEquals(R.mipmap.off_switch, drawn(again, R.id.iv_push_shengyin));
        assertEquals(R.mipmap.on_switch, drawn(again, R.id.iv_push_zhendong));
        click(again, R.id.rl_push_shengyin);
        // A second tap turns sound back on.
        assertEquals(R.mipmap.on_switch, drawn(again, R.id.iv_push_shengyin));
    }

    private static int drawn(Activity activity, int id) {
        // Returns the resource id the switch image was created from, so switch states can be
        // compared as ids.
        return shadowOf(((ImageView) activity.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void logOutDropsTokenAndOpensLogin() {
        signIn("13800000022");
        AccountSecurityActivity account = start(AccountSecurityActivity.class, new Intent());
        click(account, R.id.tv_account_security_exitlogin);
        // Logging out leaves an empty token string and queues the login screen.
        assertEquals("", SPUtils.getInstance().getString(ConstantUtils.token));
        assertEquals(NoteActivity.class.getName(), next(account).getComponent().getClassName());
    }
}
