package com.example.flowerstreespeople.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.widget.EditText;

import com.blankj.utilcode.util.SPUtils;
import com.example.flowerstreespeople.AppTestBase;
import com.example.flowerstreespeople.MainActivity;
import com.example.flowerstreespeople.R;
import com.example.flowerstreespeople.perfect.PerfectPnformationActivity;
import com.example.flowerstreespeople.utils.ConstantUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import apiserver.ApiServer;

public class NoteActivityTest extends AppTestBase {

    /** The phone's SMS store, which AndPermission reads to make sure READ_SMS really works. */
    public static class SmsStore extends ContentProvider {
        public boolean onCreate() { return true; }
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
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

    @Test
    public void smsCodeSignsInAndNewAccountCompletesProfile() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_SMS);
        Robolectric.setupContentProvider(SmsStore.class, "sms");
        OauthActivity oauth = start(OauthActivity.class, new Intent());
        next(oauth); // the system's permission request
        click(oauth, R.id.ll_oauth_duanxin);
        assertEquals("请先阅读并同意《用户协议》和《隐私政策》", toast());
        assertNull(next(oauth));
        click(oauth, R.id.ll_oauth_privacy);
        click(oauth, R.id.ll_oauth_duanxin);
        NoteActivity note = start(NoteActivity.class, next(oauth));

        click(note, R.id.tv_note_verificationCode);
        waitFor(() -> "请输入手机号".equals(toast()));
        type(note, R.id.et_note_phone, "13800000002");
        click(note, R.id.tv_note_verificationCode);
        waitFor(() -> "验证码已发送".equals(toast()));
        waitFor(() -> text(note.getWindow().getDecorView(), R.id.tv_note_verificationCode).equals("(60) 重新获取"));

        type(note, R.id.et_note_code, "000000");
        click(note, R.id.tv_note_login);
        assertEquals("请先阅读并同意《用户协议》和《隐私政策》", toast());
        click(note, R.id.ll_note_privacy);
        click(note, R.id.tv_note_login);
        waitFor(() -> "验证码错误".equals(toast()));

        type(note, R.id.et_note_code, ApiServer.lastCode("13800000002"));
        click(note, R.id.tv_note_login);
        Intent[] main = new Intent[1];
        waitFor(() -> (main[0] = next(note)) != null);
        assertEquals(MainActivity.class.getName(), main[0].getComponent().getClassName());
        assertEquals(2, main[0].getIntExtra("who", 0));
        String token = SPUtils.getInstance().getString(ConstantUtils.token);
        assertEquals("13800000002", com.alibaba.fastjson.JSON.parseObject(post("/api/member/getUserinfo", "token", token)).getString("phone"));

        MainActivity home = start(MainActivity.class, main[0]);
        Intent[] profile = new Intent[1];
        waitFor(() -> (profile[0] = next(home)) != null);
        assertEquals(PerfectPnformationActivity.class.getName(), profile[0].getComponent().getClassName());
        assertEquals(1, profile[0].getIntExtra("who", 0));
    }
}
