/*
 * Worker task that marks a task record failed, stores the error code and message on it, and
 * reports it under obiwan_task_upload_cost, the same key used for success.
 */
package app.obiwan;

import java.util.Objects;

public final class UploadFailRunnable implements Runnable {

    public final ObiwanUploader uploader;
    public final UploadTaskInfo taskInfo;
    public final String errorMsg;
    public final int errorCode;

    public UploadFailRunnable(ObiwanUploader obiwanUploader, UploadTaskInfo uploadTaskInfo, String errorMsg, int errorCode) {
        this.uploader = obiwanUploader;
        this.taskInfo = uploadTaskInfo;
        this.errorMsg = errorMsg;
        this.errorCode = errorCode;
    }

    @Override
    public final void run() {
        ObiwanUploader obiwanUploader = this.uploader;
        UploadTaskInfo uploadTaskInfo = this.taskInfo;
        String msg = this.errorMsg;
        int code = this.errorCode;
        Objects.requireNonNull(obiwanUploader);
        // This must run before toStatEvent, which adds error_code and error_msg only when success
        // is false.
        uploadTaskInfo.setSuccess(false);
        uploadTaskInfo.errorMsg = msg;
        uploadTaskInfo.errorCode = code;
        obiwanUploader.reportEvent("obiwan_task_upload_cost", uploadTaskInfo.toStatEvent());
    }
}
