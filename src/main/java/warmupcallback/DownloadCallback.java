package warmupcallback;

/**
 * Told how one warm-up download ended: completed with the file path, failed, or cancelled.
 */
public interface DownloadCallback {

    void onCompleted(String path);

    void onError();

    void onCancel();
}
