/*
 * Mutable per-task record of file counts, sizes, timings and outcome. The uploader's timing
 * methods and worker runnables fill it in, and toStatEvent turns it into the JSON payload for
 * upload-cost events.
 */
package app.obiwan;

import com.google.gson.JsonObject;

public class UploadTaskInfo {
    public long originalFileCount;
    public long originalFileLength;
    /**
     * Timing fields hold elapsed-realtime milliseconds; each *CostMs is set by the uploader's
     * matching stop method.
     */
    public long totalStartMs;
    public long totalCostMs;
    public long zipStartMs;
    public long zipCostMs;
    public long uploadStartMs;
    public long uploadCostMs;
    public long zipFileLength;
    /**
     * Zipped length divided by original length, or 0 when the original is empty.
     */
    public float zipRate;
    /**
     * Starts true, so the error fields stay out of the event until a failure is recorded.
     */
    public boolean success = true;
    public String taskId;
    public int errorCode;
    public String errorMsg;

    public UploadTaskInfo(String taskId) {
        this.taskId = taskId;
    }

    public JsonObject toStatEvent() {
        JsonObject result = new JsonObject();
        result.addProperty("task_id", taskId);
        result.addProperty("is_success", success);
        result.addProperty("zip_cost_ms", zipCostMs);
        result.addProperty("zip_rate", zipRate);
        result.addProperty("original_file_length", originalFileLength);
        result.addProperty("original_file_count", originalFileCount);
        result.addProperty("ziped_file_length", zipFileLength);
        result.addProperty("upload_cost_ms", uploadCostMs);
        result.addProperty("total_cost_ms", totalCostMs);
        if (!success) {
            result.addProperty("error_code", errorCode);
            result.addProperty("error_msg", errorMsg);
        }
        return result;
    }

    public UploadTaskInfo setSuccess(boolean success) {
        this.success = success;
        return this;
    }
}
