/*
 * Gathers upload-task statistics and reports them as custom events. One process-wide instance
 * keeps per-task UploadTaskInfo records in a concurrent map keyed by task id. The start and stop
 * methods stamp elapsed-realtime timings into a record, and the on... callbacks hand the heavier
 * work to WorkerExecutor as Runnables, which fill in sizes or outcomes and call back into
 * reportEvent or reportCustomEvent. Calls with an unknown or empty task id do nothing.
 */
package app.obiwan;

import android.os.SystemClock;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.google.gson.JsonObject;

import logging.LogPrinter;
import report.EventReporter;
import sdk.SdkEnvironment;
import worker.WorkerExecutor;

import java.io.File;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.ConcurrentHashMap;

public class ObiwanUploader {
    /**
     * Chance that onReceiveTask reports a task, checked through shouldSample; the default 1.0 lets
     * every call through.
     */
    public float sampleRatio = 1.0f;
    public float eventRatio = 1.0f;
    /**
     * Seeded from the wall clock at construction and read by shouldSample.
     */
    public Random random = new Random(System.currentTimeMillis());
    public ConcurrentHashMap<String, UploadTaskInfo> tasks = new ConcurrentHashMap<>();

    public static ObiwanUploader getInstance() {
        return InstanceHolder.INSTANCE;
    }

    public void prepare() {
        // Sends the obiwan_prepare_task_failed event with an empty map from the worker, not from
        // the caller's thread.
        WorkerExecutor.execute(new PrepareFailedRunnable(this));
    }

    /**
     * Adds up the byte lengths of readable files under root, recursing into directories. A missing
     * or unreadable entry, an empty or unlistable directory, or an exception counts as 0. For
     * example, 100- and 50-byte files plus a subdirectory holding a 20-byte file give 170.
     */
    public static long getTotalLength(File root) {
        long length = 0L;
        if (root == null) {
            return length;
        }
        if (root.exists() && root.canRead()) {
            try {
                if (root.isDirectory()) {
                    File[] files = root.listFiles();
                    if (files == null || files.length == 0) {
                        return 0L;
                    }
                    long total = 0L;
                    for (File file : files) {
                        total += getTotalLength(file);
                    }
                    return total;
                }
                return root.length();
            } catch (Exception exception) {
                return length;
            }
        } else {
            return 0L;
        }
    }

    /**
     * Counts non-directory entries recursively, so empty directories add nothing; unlike
     * getTotalLength it does not check readability. Two files plus a subdirectory holding one file
     * give 3.
     */
    public static long getFileCount(File root) {
        long length = 0L;
        if (root == null) {
            return 0L;
        }
        if (!root.exists()) {
            return 0L;
        }
        try {
            if (root.isDirectory()) {
                File[] files = root.listFiles();
                if (files == null || files.length == 0) {
                    return 0L;
                }
                long total = 0L;
                for (File file : files) {
                    total += getFileCount(file);
                }
                return total;
            }
            return 1L;
        } catch (Exception exception) {
            return length;
        }
    }

    /**
     * ConcurrentHashMap throws on a null key; the catch turns that into a null result.
     */
    public final UploadTaskInfo getTask(String taskId) {
        try {
            return this.tasks.get(taskId);
        } catch (Exception exception) {
            return null;
        }
    }

    /**
     * Null or empty ids skip the lookup and return null. Every timing method looks up its record
     * here.
     */
    public UploadTaskInfo findTask(String taskId) {
        UploadTaskInfo taskInfo = null;
        if (!TextUtils.isEmpty(taskId)) {
            taskInfo = getTask(taskId);
        }
        return taskInfo;
    }

    public void startZip(String taskId) {
        UploadTaskInfo taskInfo = findTask(taskId);
        if (taskInfo == null) {
            return;
        }
        taskInfo.zipStartMs = SystemClock.elapsedRealtime();
    }

    /**
     * Each stop method subtracts its matching start stamp from the current elapsedRealtime, so the
     * start call must come first or the cost is counted from 0.
     */
    public void stopZip(String taskId) {
        UploadTaskInfo taskInfo = findTask(taskId);
        if (taskInfo == null) {
            return;
        }
        taskInfo.zipCostMs = SystemClock.elapsedRealtime() - taskInfo.zipStartMs;
    }

    public void stopTotal(String taskId) {
        UploadTaskInfo taskInfo = findTask(taskId);
        if (taskInfo == null) {
            return;
        }
        taskInfo.totalCostMs = SystemClock.elapsedRealtime() - taskInfo.totalStartMs;
    }

    public void startUpload(String taskId) {
        UploadTaskInfo taskInfo = findTask(taskId);
        if (taskInfo == null) {
            return;
        }
        taskInfo.uploadStartMs = SystemClock.elapsedRealtime();
    }

    public void stopUpload(String taskId) {
        UploadTaskInfo taskInfo = findTask(taskId);
        if (taskInfo == null) {
            return;
        }
        taskInfo.uploadCostMs = SystemClock.elapsedRealtime() - taskInfo.uploadStartMs;
    }

    /**
     * Ratios of 1 or more always pass. Otherwise nextFloat draws from [0, 1), so 0.25 passes about
     * one call in four, and 0 or less never passes.
     */
    public final boolean shouldSample(float ratio) {
        return (double) ratio >= 1.0d
                ? true
                : this.random.nextFloat() < ratio;
    }

    /**
     * Adds serviceName and sdkversion to the caller's object, changing it in place, then reports
     * its JSON text. A Throwable from reporting is logged, not rethrown.
     */
    public final void reportEvent(String key, @NonNull JsonObject object) {
        object.addProperty("serviceName", "obiwan");
        object.addProperty("sdkversion", "4.1.25");
        try {
            String value = object.toString();
            EventReporter.getInstance().report(key, value);
            LogPrinter.debug("ObiwanUploader", "CustomEvent: key:" + key + ";value:" + value);
        } catch (Throwable throwable) {
            LogPrinter.error("ObiwanUploader", throwable.toString() + " when report key: " + key);
        }
    }

    /**
     * Writes the same two fields into the caller's map. An empty key skips both the stat logger
     * and the caller record, but the debug line is still written.
     */
    public final void reportCustomEvent(String key, @NonNull Map<String, String> stringMap) {
        stringMap.put("serviceName", "obiwan");
        stringMap.put("sdkversion", "4.1.25");
        LogPrinter.debug("ObiwanUploader", "CustomEvent: key:" + key);
        EventReporter reporter = EventReporter.getInstance();
        if (!TextUtils.isEmpty(key)) {
            try {
                SdkEnvironment.getInstance().getStatLogger().addCustomStatEvent("obiwan", "", key, stringMap);
            } catch (Exception exception) {
                // A stat-logger failure is only logged, so the caller record below is still
                // written.
                LogPrinter.error("ObiwanUploader",
                        exception.toString() + " when addCustomStatEvent key: " + key + ", value: " + stringMap.toString());
            }
            if (reporter.callerMethods != null) {
                // remember which method two frames up triggered this event key
                StackTraceElement[] stackTrace = new Throwable().getStackTrace();
                // Frame 0 is this method and frame 1 its direct caller, such as a runnable's run,
                // so index 2 names the method that called that caller.
                reporter.callerMethods.put(key, stackTrace[2].getMethodName());
            }
        }
    }

    /**
     * Sampling is checked before the empty-id test, and the event itself is built on the worker.
     */
    public void onReceiveTask(int source, String taskId) {
        if (!this.shouldSample(this.sampleRatio)) {
            return;
        }
        if (TextUtils.isEmpty(taskId)) {
            return;
        }
        WorkerExecutor.execute(new ReceiveTaskRunnable(this, taskId, source));
    }

    /**
     * Only known tasks with a non-null, non-empty destination get zip statistics, and the file
     * walk runs on the worker.
     */
    public void onZipped(String taskId, File destFile, File zipFile) {
        UploadTaskInfo taskInfo = findTask(taskId);
        if (taskInfo == null) {
            return;
        }
        if (destFile == null) {
            return;
        }
        if (destFile.length() == 0L) {
            return;
        }
        WorkerExecutor.execute(new ZipStatRunnable(destFile, taskInfo, zipFile));
    }

    /**
     * Unlike onReceiveTask, failures are not sampled.
     */
    public void onUploadFailed(String taskId, int errorCode, String msg) {
        if (TextUtils.isEmpty(taskId)) {
            return;
        }
        UploadTaskInfo taskInfo = getTask(taskId);
        if (taskInfo == null) {
            return;
        }
        WorkerExecutor.execute(new UploadFailRunnable(this, taskInfo, msg, errorCode));
    }

    /**
     * Holder idiom: INSTANCE is created when this class is first initialized, on the first
     * getInstance call, and JVM class initialization runs that only once.
     */
    public static final class InstanceHolder {
        public static final ObiwanUploader INSTANCE = new ObiwanUploader();
    }
}
