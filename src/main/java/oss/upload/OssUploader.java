/*
 * Uploads queued files to OSS buckets in three passes run on the thread pool: a level-0 list, the
 * required files, then the optional files. uploadFiles hands one level's list to an UploadTask
 * together with a wrapper listener; when the task finishes, the wrapper feeds stepCallback, which
 * picks the next level, and the last level ends in reportResult. Starting at level 0 with
 * stepCallback runs all three passes in order. The passes share successCount, the failure name
 * lists and useBackup on this one instance, and those values build up across the passes of a run.
 */
package oss.upload;

import android.text.TextUtils;

import com.dtf.face.config.OSSConfig;

import app.task.executor2.ThreadPoolManager;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

public class OssUploader {
    /**
     * step is the level just finished; level 0 passes (files, successes), level 1 passes
     * (successes, files), and an empty level passes (0, 0).
     */
    public interface StepCallback {
        void onStep(int step, int total, int count, UploadListener listener);
    }

    /**
     * In UploadTask only the return value for the last file decides things: true stops it from
     * calling onFinish.
     */
    public interface UploadListener {
        void onDetail(String[] detail);

        void onFinish(int filesCount, int successCount, String bucketName, String[] detail);

        boolean onFileFailure(int index, String name, String fileName, String msg);

        boolean onFileSuccess(int index, String name, String fileName);
    }

    /**
     * One file to upload; index, name and fileName are echoed to listeners, and UploadTask takes
     * the bucket for a whole list from its first file's ossConfig.
     */
    public static class UploadFile {
        public byte[] content;
        public String fileName;
        public int index;
        public String name;
        public OSSConfig ossConfig;
        public boolean required;

        public UploadFile(int index, String name, String fileName, byte[] content, OSSConfig ossConfig, boolean required) {
            this.index = index;
            this.name = name;
            this.fileName = fileName;
            this.content = content;
            this.ossConfig = ossConfig;
            this.required = required;
        }
    }

    public ArrayList<UploadFile> allFiles = new ArrayList();
    public ArrayList<UploadFile> backupFiles = new ArrayList();
    /**
     * Starts at 1000, so the first nextId returns 1001 unless addFile has pushed the counter
     * higher.
     */
    public AtomicInteger idCounter = new AtomicInteger(1000);
    /**
     * Guards the list swap in reset, additions to allFiles and the hand-off of a list to the
     * thread pool.
     */
    public final Object lock = new Object();
    public ArrayList<UploadFile> optionalFiles = new ArrayList();
    public ArrayList<UploadFile> requiredFiles = new ArrayList();
    /**
     * File names that failed in the latest optional or required pass; each list is cleared when
     * its pass starts.
     */
    public List<String> failedOptional = new ArrayList();
    public List<String> failedRequired = new ArrayList();
    /**
     * Level 0 and level 2 add all their successes; level 1 adds its successes only from a pass
     * where every file succeeded.
     */
    public int successCount = 0;
    /**
     * Set once the required files were pointed at the backup bucket, which blocks a second retry.
     */
    public boolean useBackup = false;

    public static OssUploader INSTANCE = new OssUploader();

    public static OssUploader getInstance() {
        return INSTANCE;
    }

    public int nextId() {
        return this.idCounter.incrementAndGet();
    }

    /**
     * Swaps in new lists and zeroes successCount under lock; the failure lists, useBackup and
     * idCounter keep their values.
     */
    public void reset() {
        synchronized (this.lock) {
            this.allFiles = new ArrayList();
            this.backupFiles = new ArrayList();
            this.requiredFiles = new ArrayList();
            this.optionalFiles = new ArrayList();
            this.successCount = 0;
        }
    }

    public void addFile(UploadFile uploadFile) {
        if (uploadFile == null)
            return;
        synchronized (this.lock) {
            this.allFiles.add(uploadFile);
        }
        // Keeps nextId above any index already added: with the counter at 1000, adding index 1005
        // sets it to 1006, so nextId then returns 1007.
        if (uploadFile.index > this.idCounter.get()) {
            this.idCounter.set(uploadFile.index + 1);
        }
    }

    /**
     * Sets the count and returns it; the wrapper listener uses it to add each pass's successes.
     */
    public static int setSuccessCount(OssUploader uploader, int count) {
        uploader.successCount = count;
        return count;
    }

    // After level 0 the required files go up; if some of them fail, they are retried once
    // against the backup bucket before the optional files (level 2) are uploaded.
    public StepCallback stepCallback = new StepCallback() {

        @Override
        public void onStep(int step, int total, int count, final UploadListener listener) {
            boolean mustUploadFirst;
            // Level 0 leads to the required pass whatever its outcome.
            if (step == 0) {
                mustUploadFirst = true;
            } else if (step == 1) {
                // Equal values mean no required file failed, or the list was empty and both are 0.
                if (total == count) {
                    OssUploader.this.uploadFiles(2, OssUploader.this.stepCallback, listener);
                    return;
                } else {
                    if (OssUploader.this.useBackup) {
                        OssUploader.this.uploadFiles(2, OssUploader.this.stepCallback, listener);
                        return;
                    } else {
                        String bucket = "";
                        String endPoint = "";
                        // The backup bucket and endpoint come only from the first required file's
                        // config, and both must be non-empty.
                        if (OssUploader.this.requiredFiles.size() > 0 && OssUploader.this.requiredFiles.get(0).ossConfig != null) {
                            bucket = OssUploader.this.requiredFiles.get(0).ossConfig.backupBucketName;
                            endPoint = OssUploader.this.requiredFiles.get(0).ossConfig.backupOssEndPoint;
                        }
                        if (!TextUtils.isEmpty(bucket) && !TextUtils.isEmpty(endPoint)) {
                            mustUploadFirst = true;
                            if (OssUploader.this.requiredFiles.size() > 0 && OssUploader.this.requiredFiles.get(0).ossConfig != null) {
                                // Changing only the first file's config is enough because
                                // UploadTask reads the bucket from the first file of its list; the
                                // change is made on the OSSConfig objects themselves.
                                OssUploader.this.requiredFiles.get(0).ossConfig.BucketName = bucket;
                                OssUploader.this.requiredFiles.get(0).ossConfig.OssEndPoint = endPoint;
                            }
                            if (OssUploader.this.optionalFiles.size() > 0 && OssUploader.this.optionalFiles.get(0).ossConfig != null) {
                                OssUploader.this.optionalFiles.get(0).ossConfig.BucketName = bucket;
                                OssUploader.this.optionalFiles.get(0).ossConfig.OssEndPoint = endPoint;
                            }
                            // reset does not clear this flag, so a later run that finds it set
                            // goes straight to the optional pass.
                            OssUploader.this.useBackup = true;
                        } else {
                            mustUploadFirst = false;
                        }
                        if (!mustUploadFirst) {
                            // Without a complete backup config the failure is reported through
                            // onDetail and the optional pass starts anyway.
                            listener.onDetail(new String[]{"errMsg", "backup config is null"});
                            OssUploader.this.uploadFiles(2, OssUploader.this.stepCallback, listener);
                            return;
                        }
                    }
                }
            } else {
                // Only an empty optional pass reaches here, because a non-empty one reports from
                // the wrapper, so the third onFinish argument is empty.
                OssUploader.this.reportResult(listener, "");
                return;
            }
            // Reached after level 0 or after switching to the backup, so the required pass runs,
            // possibly again.
            OssUploader.this.uploadFiles(1, OssUploader.this.stepCallback, listener);
        }
    };

    /**
     * filesCount is allFiles.size(); the third argument gets errMsg, which is the bucket name from
     * UploadTask or empty; details are key/value pairs, and failedRequiredFiles reads "null" when
     * none failed or a list such as [a.jpg] otherwise.
     */
    public void reportResult(UploadListener listener, String errMsg) {
        listener.onFinish(allFiles.size(), successCount, errMsg, new String[]{
                "optionalsCount", String.valueOf(optionalFiles.size()),
                "requiredsCount", String.valueOf(requiredFiles.size()),
                "failedRequiredFiles", failedRequired.size() == 0 ? "null" : failedRequired.toString(),
                "failedOptionalFiles", failedOptional.size() == 0 ? "null" : failedOptional.toString(),
                "useBackup", useBackup ? "YES" : "NO"
        });
    }

    public void uploadFiles(int level, StepCallback callback, UploadListener listener) {
        ArrayList<UploadFile> failedFiles;
        // Level 0 takes backupFiles, level 1 requiredFiles, any other level optionalFiles; the
        // failure list of that pass is cleared first.
        if (level == 0) {
            failedFiles = backupFiles;
        } else if (level == 1) {
            failedFiles = requiredFiles;
            failedRequired.clear();
        } else {
            failedFiles = optionalFiles;
            failedOptional.clear();
        }
        // An empty pass moves on at once with zero counts, and no UploadTask ever starts for it,
        // since UploadTask reads the first element of its list.
        if (failedFiles == null || failedFiles.size() == 0) {
            callback.onStep(level, 0, 0, listener);
            return;
        }
        UploadListener uploadListener = new UploadListener() {
            @Override
            public void onDetail(String[] detail) {
            }

            @Override
            public void onFinish(int filesCount, int successCount, String errMsg, String[] details) {
                // Level 2 adds its successes and reports directly instead of going back through
                // stepCallback.
                if (level == 2) {
                    OssUploader.setSuccessCount(OssUploader.this, OssUploader.this.successCount + successCount);
                    reportResult(listener, errMsg);
                } else if (level == 1) {
                    if (filesCount == successCount) {
                        OssUploader.setSuccessCount(OssUploader.this, OssUploader.this.successCount + successCount);
                    }
                    // Arguments go as (successes, files), which onStep compares for equality.
                    callback.onStep(level, successCount, filesCount, listener);
                } else if (level == 0) {
                    OssUploader.setSuccessCount(OssUploader.this, OssUploader.this.successCount + successCount);
                    callback.onStep(level, filesCount, successCount, listener);
                }
            }

            @Override
            public boolean onFileSuccess(int index, String name, String fileName) {
                if (level == 2) {
                    listener.onFileSuccess(index, name, fileName);
                }
                // Returning false keeps UploadTask from cancelling, so it always reaches onFinish.
                return false;
            }

            @Override
            public boolean onFileFailure(int index, String name, String fileName, String errMsg) {
                if (level == 2) {
                    listener.onFileFailure(index, name, fileName, errMsg);
                    // Only the optional pass forwards per-file events to the caller; the required
                    // pass only records failed names, and level 0 records nothing.
                    failedOptional.add(fileName);
                } else if (level == 1) {
                    failedRequired.add(fileName);
                }
                return false;
            }
        };
        // The task gets the list itself, and reset swaps in new lists rather than clearing the old
        // ones, so a running task keeps its own.
        synchronized (lock) {
            ThreadPoolManager.execute(new UploadTask(this, failedFiles, uploadListener));
        }
    }
}
