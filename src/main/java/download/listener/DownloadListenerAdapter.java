/*
 * Base DownloadListener whose success, cancel, error and photo-info callbacks do nothing, so
 * subclasses override only what they need. It keeps the task given to setListener and uses it when
 * the same-file tip is shown.
 */
package download.listener;

import androidx.annotation.NonNull;

import app.photodownload.BaseDownloadTask;

import com.kwai.robust.PatchProxy;
import com.velbeno.gifshow.photo.download.api.response.DownloadPhotoInfoResponse;

import toast.ToastUtils;

import photo.download.log2.DownloadEventLogger;

public abstract class DownloadListenerAdapter implements DownloadListener {
    public BaseDownloadTask listener;

    @Override
    public void onSuccess() {

    }

    @Override
    public void onCancel() {

    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void showSameFileTip() {
        if (PatchProxy.applyVoid(this, DownloadListenerAdapter.class, "1")) {
            return;
        }
        // Requires setListener to have been called first, because the photo entity for the log
        // event is read from the stored task.
        DownloadEventLogger.reportDownloadSuccessToast(listener.getPhoto().mEntity, "same_file_download");
        ToastUtils.show(2131821824, 2131775373);
    }

    @Override
    public void setListener(@NonNull BaseDownloadTask listener) {
        this.listener = listener;
    }

    @Override
    public void onPhotoInfo(DownloadPhotoInfoResponse response) {

    }
}
