package upload.control;

import task.UploadTask;

public interface UploadListener {
    void onCancel();

    void onFailed(@f0.a_2 UploadTask uploadTask);

    /**
     * Receives the finished task together with a success flag.
     */
    void onFinished(@f0.a_2 UploadTask uploadTask, boolean success);

    void onStarted(@f0.a_2 UploadTask uploadTask);
}
