/*
 * Static upload controls for start, pause, resume with a retry flag, and cancel-all; as shown,
 * each body is empty, so calls have no effect.
 */
package upload.control;

import androidx.annotation.NonNull;

import task.UploadTask;

public final class UploadActions {
    public static void startUpload(@NonNull UploadListener listener, UploadTask task) {
    }

    public static void pauseUpload(@NonNull UploadListener listener, UploadTask task) {
    }

    public static void resumeUpload(@NonNull UploadListener listener, UploadTask task, boolean retry) {
    }

    public static void cancelAll(UploadListener listener) {
    }
}
