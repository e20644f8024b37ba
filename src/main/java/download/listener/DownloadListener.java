package download.listener;

import com.velbeno.gifshow.photo.download.api.response.DownloadPhotoInfoResponse;

import app.photodownload.BaseDownloadTask;

public interface DownloadListener {
    void onStart();

    void onProgress(float progress);

    void onSuccess();

    void onError(Throwable throwable);

    default void onCancel() {
    }

    /**
     * The photo was downloaded before; the listener tells the user instead of downloading again.
     */
    default void showSameFileTip() {
    }

    default void setListener(BaseDownloadTask task) {
    }

    default void onPhotoInfo(DownloadPhotoInfoResponse response) {
    }

    default void onTaskCreated(BaseDownloadTask task) {
    }

    default void onPending() {
    }

    default void onPhotoInfoLoaded(DownloadPhotoInfoResponse response) {
        onPhotoInfo(response);
    }
}
