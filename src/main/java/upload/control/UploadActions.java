package upload.control;

import task.UploadTask;

/**
 * Static helpers taking a listener and a task. cancelAll takes only the listener.
 */
public final class UploadActions {
    public static void startUpload(@f0.a_2 UploadListener listener, UploadTask task) {
    }

    public static void pauseUpload(@f0.a_2 UploadListener listener, UploadTask task) {
    }

    public static void resumeUpload(@f0.a_2 UploadListener listener, UploadTask task, boolean retry) {
    }

    public static void cancelAll(UploadListener listener) {
    }
}
