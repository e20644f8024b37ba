/*
 * Worker task that reports one received task as an obiwan_receive_task event, sending its id and
 * its numeric source as strings. onReceiveTask schedules it only after sampling and the empty-id
 * check.
 */
package app.obiwan;

import java.util.HashMap;
import java.util.Objects;

public final class ReceiveTaskRunnable implements Runnable {

    public final ObiwanUploader uploader;
    public final String taskId;
    public final int source;

    public ReceiveTaskRunnable(ObiwanUploader obiwanUploader, String taskId, int source) {
        this.uploader = obiwanUploader;
        this.taskId = taskId;
        this.source = source;
    }

    @Override
    public final void run() {
        ObiwanUploader obiwanUploader = this.uploader;
        String id = this.taskId;
        int from = this.source;
        Objects.requireNonNull(obiwanUploader);
        HashMap hashMap = new HashMap();
        hashMap.put("task_id", id);
        hashMap.put("source", String.valueOf(from));
        obiwanUploader.reportCustomEvent("obiwan_receive_task", hashMap);
    }
}
