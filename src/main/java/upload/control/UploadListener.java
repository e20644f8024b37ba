/*
 * Callbacks for an upload task starting, failing, finishing with a success flag, or being
 * canceled.
 */
package upload.control;

import androidx.annotation.NonNull;

import task.UploadTask;

public interface UploadListener {
    void onCancel();

    void onFailed(@NonNull UploadTask uploadTask);

    void onFinished(@NonNull UploadTask uploadTask, boolean success);

    void onStarted(@NonNull UploadTask uploadTask);
}
