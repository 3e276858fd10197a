// Stand-in for UpdateAppUtils, which no registry serves: follows the download of the update (progress in
// percent).
package listener;

public interface UpdateDownloadListener {
    void onStart();

    void onDownload(int progress);

    void onError(Throwable e);

    void onFinish();
}
