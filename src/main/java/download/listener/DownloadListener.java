package download.listener;

public interface DownloadListener {
    void onStart();

    void onProgress(float progress);

    void onSuccess();

    void onError(Throwable throwable);
}
