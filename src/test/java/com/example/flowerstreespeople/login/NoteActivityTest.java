/*
 * Tests SMS sign-in. SmsStore plays the system SMS provider that AndPermission queries, and
 * denySms answers the permission dialog on AndPermission's BridgeActivity. One test walks from the
 * sign-in choice screen through sending a code, a wrong and then the right code, to the main
 * screen and the profile page a new account is sent to. The other checks that a single denial only
 * toasts while a permanent one offers settings.
 */
package com.example.flowerstreespeople.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.Settings;
import android.view.View;
import android.widget.EditText;

import com.blankj.utilcode.util.SPUtils;
import com.example.flowerstreespeople.AppTestBase;
import com.example.flowerstreespeople.MainActivity;
import com.example.flowerstreespeople.R;
import com.example.flowerstreespeople.perfect.PerfectPnformationActivity;
import com.example.flowerstreespeople.utils.ConstantUtils;
import com.yanzhenjie.permission.bridge.BridgeActivity;
import com.yanzhenjie.permission.bridge.RequestManager;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.lang.reflect.Field;

import apiserver.ApiServer;

public class NoteActivityTest extends AppTestBase {

    /** The phone's SMS store, which AndPermission reads to make sure READ_SMS really works. */
    public static class SmsStore extends ContentProvider {
        public boolean onCreate() { return true; }
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // An empty cursor with the asked columns satisfies the read; no messages are needed.
            return new MatrixCursor(projection);
        }
        public String getType(Uri uri) { return null; }
        public Uri insert(Uri uri, ContentValues values) { return null; }
        public int delete(Uri uri, String selection, String[] args) { return 0; }
        public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
    }

    private static void type(NoteActivity note, int id, String text) {
        ((EditText) note.findViewById(id)).setText(text);
    }

    /** Plays the system's permission dialog on AndPermission's screen: the user denies READ_SMS, once or for good. */
    private static void denySms(NoteActivity note, boolean forGood) {
        Intent[] bridge = new Intent[1];
        // Polls the app's started activities until the bridge screen appears. The array lets the
        // lambda keep the matching intent.
        waitFor(() -> (bridge[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null
                && bridge[0].getComponent() != null && BridgeActivity.class.getName().equals(bridge[0].getComponent().getClassName()));
        BridgeActivity screen = start(BridgeActivity.class, bridge[0]);
        // By now the bridge screen has asked the system, and its last request gives the code and
        // permissions to answer.
        ShadowActivity.PermissionsRequest request = shadowOf(screen).getLastRequestedPermission();
        // Set before the result. true means denied but still askable, false means denied for good,
        // and only the latter leads to the settings offer.
        shadowOf(note.getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.READ_SMS, !forGood);
        screen.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED});
    }

    /**
     * AndPermission answers one request at a time from a static queue, and a request that an earlier test's screen
     * left unanswered (the home screen asks for location) would hold this test's; so the test has a queue of its own.
     */
    @Test
    public void smsPermissionDeniedOnceIsAskedAgainAndDeniedForGoodOffersSettings() throws Exception {
        // sManager is reached by reflection; it is cleared here and put back in finally, so later
        // tests get it back even if this one fails.
        Field queue = RequestManager.class.getDeclaredField("sManager");
        queue.setAccessible(true);
        Object held = queue.get(null);
        queue.set(null, null);
        try {
            deniedOnceThenForGood();
        } finally {
            queue.set(null, held);
        }
    }

    private static void deniedOnceThenForGood() {
        // Registers SmsStore under the authority "sms" so the library's check finds a provider.
        Robolectric.setupContentProvider(SmsStore.class, "sms");
        NoteActivity note = start(NoteActivity.class, new Intent());
        View screen = note.getWindow().getDecorView();
        type(note, R.id.et_note_phone, "13800000006");

        click(note, R.id.tv_note_verificationCode);
        denySms(note, false);
        waitFor(() -> toast() != null);
        assertTrue(toast(), toast().startsWith("需要以下权限才能继续"));
        // A single denial gives only the toast.
        assertNull("no settings dialog after one denial", withText(screen, "设置"));

        // the next tap asks again, and this time the user denies for good
        click(note, R.id.tv_note_verificationCode);
        denySms(note, true);
        // After a permanent denial the settings popup appears, and its button opens this app's
        // details page in system settings.
        waitFor(() -> withText(screen, "设置") != null);
        click(withText(screen, "设置"));
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, next(note).getAction());
    }

    @Test
    public void smsCodeSignsInAndNewAccountCompletesProfile() throws Exception {
        // READ_SMS is granted ahead, so sending a code needs no bridge screen.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_SMS);
        Robolectric.setupContentProvider(SmsStore.class, "sms");
        OauthActivity oauth = start(OauthActivity.class, new Intent());
        // Consumes the permission request the screen starts on creation, so the later next calls
        // return the screen's own intents.
        next(oauth); // the system's permission request
        click(oauth, R.id.ll_oauth_duanxin);
        assertEquals("请先阅读并同意《用户协议》和《隐私政策》", toast());
        // Without the terms agreed, no screen starts.
        assertNull(next(oauth));
        click(oauth, R.id.ll_oauth_privacy);
        click(oauth, R.id.ll_oauth_duanxin);
        NoteActivity note = start(NoteActivity.class, next(oauth));

        click(note, R.id.tv_note_verificationCode);
        waitFor(() -> "请输入手机号".equals(toast()));
        type(note, R.id.et_note_phone, "13800000002");
        click(note, R.id.tv_note_verificationCode);
        waitFor(() -> "验证码已发送".equals(toast()));
        // After a successful send the button counts down, starting from 60.
        waitFor(() -> text(note.getWindow().getDecorView(), R.id.tv_note_verificationCode).equals("(60) 重新获取"));

        type(note, R.id.et_note_code, "000000");
        click(note, R.id.tv_note_login);
        // The terms check comes before the code is checked, so the first login only toasts.
        assertEquals("请先阅读并同意《用户协议》和《隐私政策》", toast());
        click(note, R.id.ll_note_privacy);
        click(note, R.id.tv_note_login);
        waitFor(() -> "验证码错误".equals(toast()));

        // lastCode returns the code the test server issued for that number.
        type(note, R.id.et_note_code, ApiServer.lastCode("13800000002"));
        click(note, R.id.tv_note_login);
        Intent[] main = new Intent[1];
        waitFor(() -> (main[0] = next(note)) != null);
        assertEquals(MainActivity.class.getName(), main[0].getComponent().getClassName());
        assertEquals(2, main[0].getIntExtra("who", 0));
        String token = SPUtils.getInstance().getString(ConstantUtils.token);
        // The stored token belongs to the account for the typed number.
        assertEquals("13800000002", com.alibaba.fastjson.JSON.parseObject(post("/api/member/getUserinfo", "token", token)).getString("phone"));

        MainActivity home = start(MainActivity.class, main[0]);
        Intent[] profile = new Intent[1];
        // the home screen also asks for location, on AndPermission's screen
        waitFor(() -> (profile[0] = next(home)) != null && !BridgeActivity.class.getName().equals(profile[0].getComponent().getClassName()));
        assertEquals(PerfectPnformationActivity.class.getName(), profile[0].getComponent().getClassName());
        assertEquals(1, profile[0].getIntExtra("who", 0));
    }
}
