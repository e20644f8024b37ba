// Stands in for the Kwai uploader kit's listener of an upload: its state, progress, closing and end.
package com.kwai.video.ksuploaderkit;

import com.ks.ksuploader.KSUploaderCloseReason;

public interface KSUploaderKitEventListener {
    void onStateChanged(KSUploaderKitCommon.Status status);

    void onProgress(double progress);

    void onUploadFinished(KSUploaderCloseReason reason, UploadResponse response);

    void onComplete(KSUploaderKitCommon.Status status, int code, String message);
}
