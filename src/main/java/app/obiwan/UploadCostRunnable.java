/*
 * Worker task that marks a task record successful and reports its statistics as
 * obiwan_task_upload_cost; with success true, toStatEvent leaves out the error fields.
 */
package app.obiwan;

import java.util.Objects;

public final class UploadCostRunnable implements Runnable {

    public final ObiwanUploader uploader;
    public final UploadTaskInfo taskInfo;

    public UploadCostRunnable(ObiwanUploader obiwanUploader, UploadTaskInfo uploadTaskInfo) {
        this.uploader = obiwanUploader;
        this.taskInfo = uploadTaskInfo;
    }

    @Override
    public final void run() {
        ObiwanUploader obiwanUploader = this.uploader;
        UploadTaskInfo uploadTaskInfo = this.taskInfo;
        Objects.requireNonNull(obiwanUploader);
        uploadTaskInfo.setSuccess(true);
        obiwanUploader.reportEvent("obiwan_task_upload_cost", uploadTaskInfo.toStatEvent());
    }
}
