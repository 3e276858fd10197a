// Stand-in for UpdateAppUtils, which no registry serves: told whether the downloaded APK is signed with
// the same certificate as the running app.
package listener;

public interface Md5CheckResultListener {
    void onResult(boolean result);
}
