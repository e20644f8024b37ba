/*
 * Collects per-file upload failures for one VerifyTask and decides what happens once the uploader
 * finishes. onFileFailure maps each failure to an error code and records it in errorCodes and
 * failures. onFinish then reports success, lets the task's listeners handle the failures, or flags
 * an OSS error retry. In every case except a handled failure, onFinish restarts the task's
 * request. UploadRunnable makes a new instance for each run, so the collected codes start empty.
 */
package verify.upload;

import android.text.TextUtils;
import android.util.Pair;

import app.face.config.FaceConfigHolder;
import com.dtf.face.config.OSSConfig;
import com.dtf.face.log.RecordService;
import oss.upload.OssUploader;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class UploadResultListener implements OssUploader.UploadListener {
    public final VerifyTask task;
    public String errorCode;
    public List<Pair<Integer, String>> failures;
    public Set<String> errorCodes;

    public UploadResultListener(VerifyTask task) {
        this.task = task;
        // Z6004 is the code onError reports if a failure is handled before any onFileFailure call
        // has replaced it.
        this.errorCode = "Z6004";
        this.failures = new ArrayList<>();
        this.errorCodes = new HashSet<>();
    }

    @Override
    public void onFinish(int requestCount, int successCount, String endpoint, String[] errors) {
        if (errors != null) {
            RecordService.getInstance().recordEvent(2, "uploadFilesForValidate", errors);
        }

        // update stored config.
        if (TextUtils.isEmpty(endpoint)) {
            endpoint = FaceConfigHolder.getInstance().getOssEndpoint();
        }
        // An empty reported endpoint falls back to the stored one, so writing it back leaves it
        // unchanged; a non-empty endpoint replaces the stored one.
        FaceConfigHolder.getInstance().ossEndpoint = endpoint;

        // All requests succeeded. Listeners get onFilesUploaded, and the retry flag is cleared in
        // the extra config and, when present, in the task params.
        if (successCount == requestCount) {
            RecordService.getInstance().recordEvent(2, "ossUploadFileSuccess", "count", "" + requestCount);
            this.task.callbackProxy.onFilesUploaded();
            this.task.uploadBatch.getExtraConfig().setOssErrorRetry(false);
            Map<String, Object> map = this.task.params;
            if (map != null) {
                map.put("ossErrorRetry", false);
            }

        } else {
            RecordService.getInstance().recordEvent(2, "ossUploadFileFailed", "count", "" + requestCount, "code", this.errorCodes.toString());
            // If a VerifyTaskCallback listener handles the failures, the latest collected error
            // code is reported through onError and the task is not restarted.
            if (this.task.callbackProxy.handleFailure(task, failures)) {
                this.task.callbackProxy.onError(this.errorCode, null);
                return;
            }
            // Z6004 comes only from a failed file with index 0 whose name lacks the chameleon
            // prefix, and only such a failure marks the next attempt as an OSS error retry.
            if (this.errorCodes.contains("Z6004")) {
                this.task.uploadBatch.getExtraConfig().setOssErrorRetry(true);
                Map<String, Object> map = this.task.params;
                if (map != null) {
                    map.put("ossErrorRetry", true);
                }
            }
        }
        // Sends the task's request again, carrying whatever ossErrorRetry value was set above.
        this.task.start();
    }

    @Override
    public void onDetail(String[] errors) {
        if (errors != null) {
            RecordService.getInstance().recordEvent(2, "uploadFilesError", errors);
        }
    }

    @Override
    public boolean onFileFailure(int index, String bucket, String fileName, String errMsg) {
        OSSConfig config;
        // Example: index 1 gives Z5112 and index 3 falls through to Z1012. errorCode keeps only
        // the latest failure's code, while errorCodes accumulates all of them.
        errorCode = index == 0 ? "Z6004" : index == 2 ? "Z5113" : index == 1 ? "Z5112" : index == 5 ? "Z5114" : index == 6 ? "Z5116" : "Z1012";
        failures.add(new Pair(Integer.valueOf(index), "/" + bucket + "/" + fileName));
        config = FaceConfigHolder.getInstance().getOssConfig();
        // A file named with the configured chameleon prefix has its index code replaced by Z6005,
        // so a failed chameleon file never adds Z6004.
        if (fileName != null && config != null && !TextUtils.isEmpty(config.chameleonFileNamePrefix) && fileName.startsWith(config.chameleonFileNamePrefix)) {
            errorCode = "Z6005";
            this.errorCodes.add("Z6005");
        } else {
            this.errorCodes.add(errorCode);
        }
        RecordService.getInstance().recordEvent(4, "ossUploadFileError", "idx", "" + index, "fileName", fileName, "errMsg", errMsg, "errCode", errorCode);
        // Only an InvalidAccessKeyId message, in any letter case, reports Z6003 at once and makes
        // this method return true.
        if ("InvalidAccessKeyId".equalsIgnoreCase(errMsg)) {
            this.task.callbackProxy.onError("Z6003", errMsg);
            return true;
        }
        return false;
    }

    @Override
    public boolean onFileSuccess(int index, String bizType, String fileName) {
        return false;
    }
}
