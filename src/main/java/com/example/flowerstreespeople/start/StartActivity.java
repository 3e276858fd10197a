/*
 * Splash screen that waits two seconds and then opens either the main screen or the login screen.
 * On a first run, shown by an unset "first" flag, it first shows a permission popup. The popup's
 * callback either stores the flag and schedules the same delayed routing, or closes the splash.
 * Later runs skip the popup and schedule routing at once. The choice depends on whether the stored
 * token is an empty string. The handler then receives the message, starts the target screen and
 * finishes the splash.
 */
package com.example.flowerstreespeople.start;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Handler;
import android.os.Message;

import androidx.core.app.ActivityCompat;

import com.blankj.utilcode.util.SPUtils;
import com.example.flowerstreespeople.MainActivity;
import com.example.flowerstreespeople.R;
import com.example.flowerstreespeople.base.BaseActivity;
import com.example.flowerstreespeople.login.OauthActivity;
import com.example.flowerstreespeople.popview.PermissionPopup;
import com.example.flowerstreespeople.utils.ConstantUtils;
import com.lxj.xpopup.XPopup;

public class StartActivity extends BaseActivity {
    /**
     * Message codes for mHandler; each one maps to exactly one target screen.
     */
    private static final int GO_HOME = 0;
    private static final int GO_LOGIN = 1;
    Intent intent;
    PermissionPopup permissionPopup;
    @Override
    protected int getLayoutId() {
        return R.layout.start_activity;
    }
    @Override
    protected void initData() {
        super.initData();
        // SPUtils returns false for a key never written, so a fresh install takes this branch.
        if (!SPUtils.getInstance().getBoolean("first")) {
            permissionPopup = new PermissionPopup(StartActivity.this);
            permissionPopup.setMyPermission(new PermissionPopup.MyPermission() {
                @Override
                public void SetPermission(int index) {
                    // Only index 1 stores the flag. Any other choice finishes the splash with the
                    // flag still unset, so the popup appears again on the next launch.
                    if (index == 1) {
                        SPUtils.getInstance().put("first", true);
                        // An empty stored token routes to login; any other value routes to the
                        // main screen.
                        if ("".equals(SPUtils.getInstance().getString(ConstantUtils.token))) {
                            mHandler.sendEmptyMessageDelayed(GO_LOGIN,2000);
                        } else {
                            mHandler.sendEmptyMessageDelayed(GO_HOME,2000);
                        }
                    } else {
                        finish();
                    }
                }
            });
            // Neither back nor a touch outside closes the popup, so one of its choices is always
            // made and the callback always runs.
            new XPopup.Builder(StartActivity.this)
                    .dismissOnBackPressed(false)
                    .dismissOnTouchOutside(false)
                    .asCustom(permissionPopup)
                    .show();
        } else if ("".equals(SPUtils.getInstance().getString(ConstantUtils.token))) {
            mHandler.sendEmptyMessageDelayed(GO_LOGIN,2000);
        } else {
            mHandler.sendEmptyMessageDelayed(GO_HOME,2000);
        }
    }
    /**
     * Asks only on API 23 and above, and only when write-storage is not yet granted. It then
     * requests three permissions at once under request code 0x10. Exceptions are printed and
     * swallowed.
     */
    private void requestPermissions() {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
                    && ActivityCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.INTERNET, Manifest.permission.READ_SMS}, 0x10);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Both cases finish the splash after starting the target, so back from that screen does not
     * return here.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {

            switch (msg.what) {
                case GO_HOME:
                    intent = new Intent(StartActivity.this, MainActivity.class);
                    startActivity(intent);
                    finish();
                    break;
                case GO_LOGIN:
                    intent = new Intent(StartActivity.this, OauthActivity.class);
                    startActivity(intent);
                    finish();
                    break;
            }
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A splash left early (back during the delay) opens no screen afterwards.
        mHandler.removeCallbacksAndMessages(null);
    }
}
