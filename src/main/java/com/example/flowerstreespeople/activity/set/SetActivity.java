/*
 * Drives a settings screen that loads data asynchronously and then acts on row taps. On start it
 * fires two MyUrl requests: one for "about" details and one for update metadata. Their success
 * callbacks fill string fields that start out empty. The click handler reads those fields, so each
 * action that needs one first checks it is non-empty; that covers a tap that comes before a
 * response, or after a failed one. The contact row runs a CALL_PHONE permission flow. If the
 * permission is permanently denied, it sends the user to system settings, and onActivityResult
 * re-checks the permission when they return.
 */
package com.example.flowerstreespeople.activity.set;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.example.flowerstreespeople.R;
import com.example.flowerstreespeople.base.BaseActivity;
import com.example.flowerstreespeople.bean.GetAboutBean;
import com.example.flowerstreespeople.http.CustomCallback;
import com.example.flowerstreespeople.http.MyUrl;
import com.example.flowerstreespeople.popview.ContactBottomPop;
import com.example.flowerstreespeople.utils.DataCleanManager;
import com.example.flowerstreespeople.utils.PopupViewUtils;
import com.example.flowerstreespeople.utils.RuntimeRationale;
import com.google.gson.Gson;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.orhanobut.logger.Logger;
import com.yanzhenjie.permission.Action;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.runtime.Permission;

import java.util.List;

import listener.Md5CheckResultListener;
import listener.OnBtnClickListener;
import listener.UpdateDownloadListener;

import model.UiConfig;
import model.UpdateConfig;

import update.UpdateAppUtils;

public class SetActivity extends BaseActivity {

    @BindView(R.id.iv_toobar_activity_finish)
    ImageView ivToobarActivityFinish;
    @BindView(R.id.tv_toobar_activity_titile)
    TextView tvToobarActivityTitile;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.ll_set_cache)
    LinearLayout llSetCache;
    @BindView(R.id.ll_set_update)
    LinearLayout llSetUpdate;
    @BindView(R.id.ll_set_push)
    LinearLayout llSetPush;
    @BindView(R.id.ll_set_contact)
    LinearLayout llSetContact;
    @BindView(R.id.ll_set_about)
    LinearLayout llSetAbout;
    @BindView(R.id.ll_set_privacy)
    LinearLayout llSetPrivacy;
    @BindView(R.id.ll_oauth_privacy)
    LinearLayout ll_oauth_privacy;
    @BindView(R.id.tv_set_phone)
    TextView tvSetPhone;

    /**
     * Filled only by getAbout's success callback. The empty string means the data has not arrived,
     * and the about and contact actions test for it.
     */
    String content = "";
    String  phone = "";
    String  url = "";
    /**
     * Filled by checkUpdate's success callback. While android_number is empty, the update row only
     * shows the no-update toast.
     */
    String android_number="";
    String updateUrl="";
    /**
     * Local version compared against android_number in the update click. It is set to a fixed
     * value in initData.
     */
    String nowAppVersio="";

    /**
     * Reused for each screen this activity starts from a click.
     */
    Intent  intent;
    GetAboutBean aboutBean;
    /**
     * Keeps the permission dialog so its confirm and cancel listeners, which run after the builder
     * has returned, can dismiss it.
     */
    BasePopupView popupView;

    /**
     * Passed to the settings screen; onActivityResult reacts to this code only.
     */
    private static final  int REQUEST_CODE_SETTING=1;

    @Override
    protected int getLayoutId() {
        return R.layout.set_activity;
    }

    @Override
    protected void initData() {
        // Both requests start here and nothing waits for them, so any click handler may run before
        // either has answered.
        tvToobarActivityTitile.setText("设置中心");
        nowAppVersio="1.0.0";
        getAbout();
        checkUpdate();
    }

    private void getAbout() {
        // Parses the body into GetAboutBean and copies content, phone and url into fields. failure
        // and error do nothing, so after a failed call the about row does nothing and the contact
        // popup is skipped.
        MyUrl.getAbout(new CustomCallback() {
            @Override
            protected void success(int code, String message, String body) {
                Logger.e("关于我们----" + body);
                aboutBean = new Gson().fromJson(body, GetAboutBean.class);
                content=aboutBean.getContent();
                phone=aboutBean.getPhone();
                url=aboutBean.getUrl();
                tvSetPhone.setText(phone);
            }

            @Override
            protected void failure(int code, String message, String body) {
            }
            @Override
            protected void error(int code, String message) {
            }
        });
    }
    private void checkUpdate() {
        // Reads android_number (remote version) and android (download address) from the JSON body,
        // parsing it once for each. Failures show the server's message as a toast and leave both
        // fields unchanged.
        MyUrl.checkUpdate(new CustomCallback() {
            @Override
            protected void success(int code, String message, String body) {
                Logger.e("检测更新----"+body);
                android_number= JSON.parseObject(body).getString("android_number");
                updateUrl= JSON.parseObject(body).getString("android");
            }
            @Override
            protected void failure(int code, String message, String body) {
                Toast.makeText(SetActivity.this, message, Toast.LENGTH_SHORT).show();
            }

            @Override
            protected void error(int code, String message) {
                Toast.makeText(SetActivity.this, message, Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void sendRequest() {
        // The dialog title adds the fetched version number to a fixed prefix.
        String updateTitle = "已检测到最新版本" + android_number;
        UpdateConfig updateConfig = new UpdateConfig();
        // Update settings: checks for Wi-Fi, verifies MD5, not forced, and always shows both the
        // prompt and the download dialog. The UI uses the app's custom dialog layout.
        updateConfig.setCheckWifi(true);
        updateConfig.setNeedCheckMd5(true);
        updateConfig.setForce(false);
        updateConfig.setAlwaysShow(true);
        updateConfig.setAlwaysShowDownLoadDialog(true);
        UiConfig uiConfig = new UiConfig();
        uiConfig.setUiType("CUSTOM");
        uiConfig.setCustomLayoutId(R.layout.update_dialog_custom);
        // Starts the library's update flow with the download address and title from checkUpdate.
        // The listeners below are empty, so progress, errors and MD5 results are not handled here.
        UpdateAppUtils.getInstance()
                .apkUrl(updateUrl)
                .updateContent(updateTitle)
                .uiConfig(uiConfig)
                .updateConfig(updateConfig)
                .setMd5CheckResultListener(new Md5CheckResultListener() {
                    @Override
                    public void onResult(boolean result) {

                    }
                })
                .setCancelBtnClickListener(new OnBtnClickListener() {
                    @Override
                    public boolean onClick() {
                        return false;
                    }
                })
                .setUpdateDownloadListener(new UpdateDownloadListener() {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onDownload(int progress) {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onFinish() {

                    }
                })
                .update();
    }



    /**
     * One handler for every clickable row, dispatched on the view id. Adding a row needs both a
     * case here and its id in the annotation.
     */
    @OnClick({R.id.iv_toobar_activity_finish, R.id.ll_set_cache, R.id.ll_oauth_privacy, R.id.ll_set_update, R.id.ll_set_push, R.id.ll_set_contact
            , R.id.ll_set_about, R.id.ll_set_privacy})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_toobar_activity_finish:
                finish();
                break;
            case R.id.ll_set_cache:
                // The size is read after clearing, so the toast reports what is left. The try only
                // catches an exception from the size lookup, which would suppress the toast.
                DataCleanManager.clearAllCache(SetActivity.this);
                try {
                    Toast.makeText(this, "已清除"+DataCleanManager.getTotalCacheSize(SetActivity.this), Toast.LENGTH_SHORT).show();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case R.id.ll_oauth_privacy:
                // Both policy rows open PrivacyPolicyActivity and differ only in the "title"
                // extra.
                Bundle bundle3 = new Bundle();
                bundle3.putString("title", "用户协议");
                ActivityUtils.startActivity(bundle3, PrivacyPolicyActivity.class);
                break;
            case R.id.ll_set_update:
                // This is a plain string comparison, not a version ordering. Example:
                // android_number "" shows the toast; "1.0.0" matches the local value and shows the
                // toast; "1.0.1", or even "0.9", calls sendRequest.
                if(!"".equals(android_number) && !nowAppVersio.equals(android_number)) {
                    sendRequest();
                }else{
                    ToastUtils.showLong("无更新");
                }
                break;
            case R.id.ll_set_push:
                intent= new Intent(this, PushActivity.class);
                startActivity(intent);
                break;
            case R.id.ll_set_contact:
                // Asks for CALL_PHONE at runtime, with RuntimeRationale explaining why. Granted
                // shows the contact popup; denied branches below.
                AndPermission.with(this)
                    .runtime()
                    .permission(Permission.CALL_PHONE)
                    .rationale(new RuntimeRationale())
                    .onGranted(new Action<List<String>>() {
                        @Override
                        public void onAction(List<String> permissions) {
                            // Shows the popup only once getAbout has supplied a phone number;
                            // otherwise a granted tap does nothing visible.
                            if (!"".equals(phone)) {
                                new XPopup.Builder(SetActivity.this)
                                        .asCustom(new ContactBottomPop(SetActivity.this,phone))
                                        .show();
                            }

                        }
                    })
                    .onDenied(new Action<List<String>>() {
                        @Override
                        public void onAction(List<String> permissions) {
                            Log.e("hui",AndPermission.hasAlwaysDeniedPermission(SetActivity.this, permissions)+"====");
                            // Permanently denied goes to the settings dialog. A plain denial only
                            // toasts the readable permission names, one per line.
                            if (AndPermission.hasAlwaysDeniedPermission(SetActivity.this, permissions)) {
                                showSettingDialog(SetActivity.this, permissions);
                            } else {
                                // 报错提示
                                List<String> permissionNames = Permission.transformText(SetActivity.this, permissions);
                                String message = getString(R.string.message_permission_always_failed, TextUtils.join("\n", permissionNames));
                                ToastUtils.showLong(message);
                            }
                        }
                    })
                    .start();
                break;
            case R.id.ll_set_about:
                // Navigates only after about content has loaded, passing content, url and phone as
                // extras.
                if (!"".equals(content)) {
                    intent = new Intent(this, AboutActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("content", content);
                    bundle.putString("url", url);
                    bundle.putString("phone", phone);
                    intent.putExtras(bundle);
                    startActivity(intent);
                }
                break;
            case R.id.ll_set_privacy:
                Bundle bundle2 = new Bundle();
                bundle2.putString("title","隐私政策");
                ActivityUtils.startActivity(bundle2, PrivacyPolicyActivity.class);
                break;
        }
    }

    @Override
    public void getMessage(String message) {
            // Hands incoming message text to PopupViewUtils, with this activity as the context.
            PopupViewUtils.getMessagesReceived(this, message);
    }

    public void showSettingDialog(Context context, final List<String> permissions) {
        // The permission names are converted to readable labels and joined with newlines into the
        // dialog text.
        List<String> permissionNames = Permission.transformText(context, permissions);
        String message = context.getString(R.string.message_permission_always_failed, TextUtils.join("\n", permissionNames));
        popupView = new XPopup.Builder(context)
                .isDestroyOnDismiss(true)
                .dismissOnTouchOutside(false)
                .dismissOnBackPressed(true)
                .asConfirm("温馨提示", message,
                        context.getString(R.string.cancel), context.getString(R.string.setting),
                        new OnConfirmListener() {
                            @Override
                            public void onConfirm() {
                                // Closes the dialog before leaving for the settings screen.
                                popupView.dismiss();
                                setPermission();
                            }
                        }, new OnCancelListener() {
                            @Override
                            public void onCancel() {
                                popupView.dismiss();
                            }
                        }, false)
                .show();
    }

    /**
     * Opens the app's permission settings. The user's choice comes back through onActivityResult
     * with REQUEST_CODE_SETTING.
     */
    private void setPermission() {
        AndPermission.with(this).runtime()
                .setting()
                .start(REQUEST_CODE_SETTING);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // resultCode is ignored. The settings screen does not report the grant, so the current
        // permission state is queried directly.
        if (requestCode ==REQUEST_CODE_SETTING){
            if(AndPermission.hasPermissions(this, Permission.CALL_PHONE)){
                // Same behaviour as the granted path: the popup appears only if a phone number has
                // been loaded.
                if (!"".equals(phone)) {
                    new XPopup.Builder(SetActivity.this)
                            .asCustom(new ContactBottomPop(SetActivity.this,phone))
                            .show();
                }
            }else{
                ToastUtils.showLong("当前设备未授权拨号功能,不能使用该功能");
            }
        }
    }
}
