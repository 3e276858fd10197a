// Stand-in for UpdateAppUtils, which no registry serves: update() shows an update dialog (android
// AlertDialog, or the given custom layout) over the top activity with the given content; on "立即更新"
// it downloads apkUrl into the app's external files (or cache) directory, reporting start, progress,
// result and the signature check to the listeners on the main thread. The APK is left in that
// directory; nothing installs it.
package update;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.blankj.utilcode.util.ActivityUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Arrays;

import listener.Md5CheckResultListener;
import listener.OnBtnClickListener;
import listener.UpdateDownloadListener;
import model.UiConfig;
import model.UpdateConfig;

/**
 * Keeps one shared instance. Its chained setters change state that update() and a running download
 * read later, so settings from one call stay for the next. It uses a plain AlertDialog and a
 * background thread rather than the library's own update screen.
 */
public class UpdateAppUtils {
    private static final UpdateAppUtils INSTANCE = new UpdateAppUtils();
    private final Handler main = new Handler(Looper.getMainLooper());
    private String apkUrl;
    private String content;
    private UiConfig uiConfig = new UiConfig();
    private UpdateConfig updateConfig = new UpdateConfig();
    private Md5CheckResultListener md5CheckResultListener;
    private OnBtnClickListener cancelBtnClickListener;
    private UpdateDownloadListener updateDownloadListener;

    public static UpdateAppUtils getInstance() {
        return INSTANCE;
    }

    public UpdateAppUtils apkUrl(String apkUrl) {
        this.apkUrl = apkUrl;
        return this;
    }

    public UpdateAppUtils updateContent(String content) {
        this.content = content;
        return this;
    }

    public UpdateAppUtils uiConfig(UiConfig uiConfig) {
        this.uiConfig = uiConfig;
        return this;
    }

    public UpdateAppUtils updateConfig(UpdateConfig updateConfig) {
        this.updateConfig = updateConfig;
        return this;
    }

    public UpdateAppUtils setMd5CheckResultListener(Md5CheckResultListener listener) {
        this.md5CheckResultListener = listener;
        return this;
    }

    public UpdateAppUtils setCancelBtnClickListener(OnBtnClickListener listener) {
        this.cancelBtnClickListener = listener;
        return this;
    }

    public UpdateAppUtils setUpdateDownloadListener(UpdateDownloadListener listener) {
        this.updateDownloadListener = listener;
        return this;
    }

    public void update() {
        final Activity activity = ActivityUtils.getTopActivity();
        if (activity == null) {
            return;
        }
        SharedPreferences shown = activity.getSharedPreferences("update_app_utils", Context.MODE_PRIVATE);
        if (!updateConfig.isAlwaysShow() && shown.getBoolean(String.valueOf(apkUrl), false)) {
            return;
        }
        shown.edit().putBoolean(String.valueOf(apkUrl), true).apply();
        AlertDialog.Builder builder = new AlertDialog.Builder(activity)
                .setCancelable(!updateConfig.isForce());
        final View custom = "CUSTOM".equals(uiConfig.getUiType()) && uiConfig.getCustomLayoutId() != 0
                ? LayoutInflater.from(activity).inflate(uiConfig.getCustomLayoutId(), null) : null;
        if (custom != null) {
            // The custom layout is the whole dialog: its views named tv_update_content,
            // btn_update_sure and btn_update_cancel take the content and the two buttons.
            builder.setView(custom);
            // Only the content view is filled. This class has no updateTitle, so a tv_update_title
            // view in the custom layout stays as inflated, whereas the library fills it with the
            // title.
            TextView text = find(custom, "tv_update_content");
            if (text != null) {
                text.setText(content);
            }
        } else {
            builder.setMessage(content).setPositiveButton("立即更新", null);
            if (!updateConfig.isForce()) {
                builder.setNegativeButton("暂不更新", null);
            }
        }
        final AlertDialog dialog = builder.create();
        dialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface d) {
                final TextView update = custom != null ? find(custom, "btn_update_sure") : dialog.getButton(DialogInterface.BUTTON_POSITIVE);
                update.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (updateConfig.isCheckWifi() && !onWifi(activity)) {
                            Toast.makeText(activity, "当前不是WiFi网络，将使用移动数据下载", Toast.LENGTH_SHORT).show();
                        }
                        if (updateConfig.isAlwaysShowDownLoadDialog()) {
                            update.setEnabled(false);
                        } else {
                            dialog.dismiss();
                        }
                        download(activity, dialog, update);
                    }
                });
                TextView cancel = custom != null ? find(custom, "btn_update_cancel") : dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
                if (cancel != null && custom != null && updateConfig.isForce()) {
                    cancel.setVisibility(View.GONE);
                } else if (cancel != null) {
                    cancel.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (cancelBtnClickListener == null || !cancelBtnClickListener.onClick()) {
                                dialog.dismiss();
                            }
                        }
                    });
                }
            }
        });
        dialog.show();
    }

    private void download(final Activity activity, final AlertDialog dialog, final TextView update) {
        final String url = apkUrl;
        final UpdateDownloadListener listener = updateDownloadListener;
        final Md5CheckResultListener md5Listener = updateConfig.isNeedCheckMd5() ? md5CheckResultListener : null;
        if (listener != null) {
            listener.onStart();
        }
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
                    if (connection.getResponseCode() / 100 != 2) {
                        throw new java.io.IOException("HTTP " + connection.getResponseCode());
                    }
                    File dir = activity.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
                    String name = Uri.parse(url).getLastPathSegment();
                    final File file = new File(dir != null ? dir : activity.getCacheDir(), name != null ? name : "update.apk");
                    long total = connection.getContentLength();
                    long done = 0;
                    int shown = -1;
                    try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(file)) {
                        byte[] buffer = new byte[8192];
                        for (int n; (n = in.read(buffer)) != -1; ) {
                            out.write(buffer, 0, n);
                            done += n;
                            final int progress = total > 0 ? (int) (done * 100 / total) : 0;
                            if (progress != shown) {
                                shown = progress;
                                main.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        update.setText("下载中 " + progress + "%");
                                        if (listener != null) {
                                            listener.onDownload(progress);
                                        }
                                    }
                                });
                            }
                        }
                    } finally {
                        connection.disconnect();
                    }
                    final boolean sameSignature = md5Listener != null && sameSignature(activity, file);
                    main.post(new Runnable() {
                        @Override
                        public void run() {
                            dialog.dismiss();
                            if (listener != null) {
                                listener.onFinish();
                            }
                            if (md5Listener != null) {
                                md5Listener.onResult(sameSignature);
                            }
                        }
                    });
                } catch (final Exception e) {
                    main.post(new Runnable() {
                        @Override
                        public void run() {
                            update.setEnabled(true);
                            update.setText("立即更新");
                            if (listener != null) {
                                listener.onError(e);
                            }
                        }
                    });
                }
            }
        }).start();
    }

    private static <T extends View> T find(View root, String name) {
        return root.findViewById(root.getResources().getIdentifier(name, "id", root.getContext().getPackageName()));
    }

    private static boolean onWifi(Context context) {
        try {
            ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkCapabilities capabilities = manager.getNetworkCapabilities(manager.getActiveNetwork());
            return capabilities != null && capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI);
        } catch (SecurityException e) {
            return false;
        }
    }

    @SuppressWarnings("deprecation")
    private static boolean sameSignature(Context context, File apk) {
        try {
            PackageManager manager = context.getPackageManager();
            PackageInfo downloaded = manager.getPackageArchiveInfo(apk.getPath(), PackageManager.GET_SIGNATURES);
            PackageInfo own = manager.getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES);
            return downloaded != null && downloaded.signatures != null && Arrays.equals(downloaded.signatures, own.signatures);
        } catch (Exception e) {
            return false;
        }
    }
}
