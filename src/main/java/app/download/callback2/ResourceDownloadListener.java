/*
 * Receives the events of one download task for a warmup request and routes them. Progress writes
 * the shared single-element byte counters. Completion and error pass the heavier work to
 * AsyncExecutor as a CompletionVerifier or a FailureHandler, and cancellation records a result and
 * posts a CancelNotifier. The counters, callback and key it was built with go unchanged to those
 * runnables, so they read the same cells this listener writes. Each overridden event method first
 * offers its arguments to PatchProxy and skips its own body when that call reports the work as
 * handled.
 */
package app.download.callback2;

import android.os.SystemClock;

import com.kwai.async.AsyncExecutor;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.kwai.video.hodor.ResourceDownloadTask;
import com.velbeno.download.DownloadEventListener;
import com.velbeno.download.DownloadManager;
import com.velbeno.download.DownloadTask;
import com.velbeno.gifshow.model.CDNUrl;

import java.io.File;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import util.FloatUtils;
import util.text2.StringUtils;

import fileutil.FileUtils;

import warmupcache.CacheRecorder;
import warmupcallback.DownloadCallback;
import app.warmup.WarmupLogger;
import app.warmup2.ResourceResult;
import app.warmup2.WarmupResourceInfo;

public class ResourceDownloadListener extends DownloadEventListener {
    public final Prefetcher registry;
    /**
     * These length-one arrays act as mutable cells shared with the runnables; only index 0 is read
     * or written.
     */
    public final long[] soFarBytes;
    public final WarmupResourceInfo request;
    public final CDNUrl url;
    public final long[] totalBytes;
    public final DownloadCallback callback;
    public final String taskKey;
    /**
     * This flag is passed to warmup on each retry, so a new attempt keeps the same resume choice.
     */
    public final boolean resumable;

    @Override
    public void completed(DownloadTask downloadTask) {
        if (PatchProxy.applyVoidOneRefs(downloadTask, this, ResourceDownloadListener.class, "1")) {
            return;
        }
        Set<String> taskKeys = DownloadManager.taskKeys;
        // The counters are updated, the task is finished and it is dropped from taskMap on this
        // thread before the file check is submitted. The verifier therefore reads the counts as of
        // completion.
        updateSoFarBytes(downloadTask, this.soFarBytes);
        DownloadManager.getInstance().finishTask(downloadTask);
        this.registry.taskMap.remove(Integer.valueOf(downloadTask.getId()));
        WarmupResourceInfo resourceInfo = this.request;
        CDNUrl url = this.url;
        long[] soFar = this.soFarBytes;
        long[] total = this.totalBytes;
        DownloadCallback downloadCallback = this.callback;
        String key = this.taskKey;
        AsyncExecutor.submit(new CompletionVerifier(this, downloadTask, resourceInfo, url, soFar, total, downloadCallback, key));
    }

    @Override
    public void canceled(DownloadTask downloadTask) {
        if (PatchProxy.applyVoidOneRefs(downloadTask, this, ResourceDownloadListener.class, "4")) {
            return;
        }
        updateSoFarBytes(downloadTask, this.soFarBytes);
        WarmupLogger.logCancel(this.request.mFileId, this.url.getUrl());
        this.registry.taskMap.remove(Integer.valueOf(downloadTask.getId()));
        Prefetcher prefetcher = this.registry;
        WarmupResourceInfo resourceInfo = this.request;
        CDNUrl cdnUrl = this.url;
        long soFar = this.soFarBytes[0];
        long total = this.totalBytes[0];
        Objects.requireNonNull(prefetcher);
        // A ResourceResult with 1 and -1004 is recorded only when neither PatchProxy call (ids 17
        // and 24) reports handling it and the request's file id is non-empty. An empty id records
        // nothing.
        if ((!PatchProxy.isSupport(Prefetcher.class) || !PatchProxy.applyVoid(new Object[]{resourceInfo, cdnUrl, downloadTask, Long.valueOf(soFar), Long.valueOf(total)}, prefetcher, Prefetcher.class, "17")) && ((!PatchProxy.isSupport(Prefetcher.class) || !PatchProxy.applyVoid(new Object[]{resourceInfo, cdnUrl, downloadTask, Long.valueOf(soFar), Long.valueOf(total)}, prefetcher, Prefetcher.class, "24")) && !StringUtils.isEmpty(resourceInfo.mFileId))) {
            CacheRecorder.record(new ResourceResult(resourceInfo.mFileId,
                    resourceInfo.mResourceKey,
                    prefetcher.getReportType(),
                    1,
                    -1004));
        }
        // The URL switcher is reset here, as in the terminal paths of CompletionVerifier and
        // FailureHandler.
        this.request.resetUrlSwitcher();
        Prefetcher notifyPrefetcher = this.registry;
        DownloadCallback downloadCallback = this.callback;
        String key = this.taskKey;
        Objects.requireNonNull(notifyPrefetcher);
        // The cancel notifier is posted unless the PatchProxy call for id 20 reports that it
        // handled the notice.
        if (!PatchProxy.applyVoidTwoRefs(downloadCallback, key, notifyPrefetcher, Prefetcher.class, "20")) {
            FloatUtils.post(new CancelNotifier(notifyPrefetcher, downloadCallback, key));
        }
    }

    @Override
    public void error(DownloadTask downloadTask, Throwable throwable) {
        if (PatchProxy.applyVoidTwoRefs(downloadTask, throwable, this, ResourceDownloadListener.class, "5")) {
            return;
        }
        long[] soFar = this.soFarBytes;
        WarmupResourceInfo resourceInfo = this.request;
        CDNUrl url = this.url;
        DownloadCallback downloadCallback = this.callback;
        boolean resume = this.resumable;
        String key = this.taskKey;
        // Nothing is changed on this thread; the counter update, teardown and retry decision all
        // happen inside the submitted FailureHandler.
        AsyncExecutor.submit(new FailureHandler(this, downloadTask, soFar, resourceInfo, url, throwable, downloadCallback, resume, key));
    }

    /**
     * Copies the task's own count into soFar[0] only when it is positive, so a task reporting 0
     * cannot erase a count already gathered. For example, soFar[0]=500 with getSoFarBytes()==0
     * leaves 500.
     */
    public final void updateSoFarBytes(DownloadTask downloadTask, long[] soFar) {
        if (PatchProxy.applyVoidTwoRefs(downloadTask, soFar, this, ResourceDownloadListener.class, "6")) {
            return;
        }
        if (downloadTask.getSoFarBytes() > 0) {
            soFar[0] = downloadTask.getSoFarBytes();
        }
    }

    @Override
    public void reportTaskInfo(DownloadTask downloadTask, ResourceDownloadTask.TaskInfo taskInfo) {
        if (PatchProxy.applyVoidTwoRefs(downloadTask, taskInfo, this, ResourceDownloadListener.class, "7")) {
            return;
        }
        WarmupResourceInfo resourceInfo = this.request;
        CDNUrl url = this.url;
        int stopReason = taskInfo.getStopReason();
        Prefetcher prefetcher = this.registry;
        WarmupResourceInfo costInfo = this.request;
        Objects.requireNonNull(prefetcher);
        // Load cost in milliseconds is elapsedRealtime minus the start time stored for this
        // request in Prefetcher.startTimes; a start of 10000 with now at 12500 gives 2500. A
        // missing entry leaves 0, and any exception also leaves 0 and is logged.
        Object applyOneRefs = PatchProxy.applyOneRefs(costInfo, prefetcher, Prefetcher.class, "28");
        long loadCost;
        if (applyOneRefs != PatchProxyResult.class) {
            loadCost = ((Number) applyOneRefs).longValue();
        } else {
            loadCost = 0;
            try {
                Map<WarmupResourceInfo, Long> map = Prefetcher.startTimes;
                if (map.containsKey(costInfo)) {
                    loadCost = SystemClock.elapsedRealtime() - map.get(costInfo).longValue();
                }
            } catch (Exception e) {
                prefetcher.logWarmup("getLoadCost e = " + e.getMessage());
            }
        }
        WarmupLogger.reportDownload(resourceInfo, url, stopReason, false, loadCost, taskInfo.getDownloadedBytes(), taskInfo.getExpectBytes(), false, taskInfo.getCdnStatJson());
    }

    @Override
    public void progress(DownloadTask downloadTask, long soFar, long total) {
        if (PatchProxy.applyVoidObjectLongLong(ResourceDownloadListener.class, "3", this, downloadTask, soFar, total)) {
            return;
        }
        long[] soFarHolder = this.soFarBytes;
        // The reported value is stored first and then replaced by the task's own count when that
        // count is positive, so the task's figure wins whenever it has one.
        soFarHolder[0] = soFar;
        updateSoFarBytes(downloadTask, soFarHolder);
        // The total is stored as given with no check, so the last progress call decides the total
        // that the verifier and the cancel record receive.
        this.totalBytes[0] = total;
    }

    /**
     * This is the shared failure step for CompletionVerifier. It decides on a retry using
     * needsDownload read before the cancel, then cancels with the given code (for example -1001
     * for a checksum mismatch) and deletes the file. On a retry it starts warmup with this
     * listener's callback and resume flag and returns true. False tells the caller that it must
     * notify.
     */
    public final boolean handleFailure(DownloadTask downloadTask, File file, int errorCode, String message) {
        if (PatchProxy.isSupport(ResourceDownloadListener.class)) {
            Object applyFourRefs = PatchProxy.applyFourRefs(downloadTask, file, errorCode, message, this, ResourceDownloadListener.class, "2");
            if (applyFourRefs != PatchProxyResult.class) {
                return ((Boolean) applyFourRefs).booleanValue();
            }
        }
        boolean needsDownload = this.registry.needsDownload(this.request);
        this.registry.cancelWithReason(this.request, errorCode);
        FileUtils.delete(file);
        if (needsDownload) {
            this.registry.warmup(this.request, this.callback, this.resumable);
            return true;
        }
        return false;
    }

    public ResourceDownloadListener(Prefetcher prefetcher, long[] soFar, WarmupResourceInfo warmupResourceInfo, CDNUrl cdnUrl, long[] total, DownloadCallback downloadCallback, String key, boolean resume) {
        this.registry = prefetcher;
        this.soFarBytes = soFar;
        this.request = warmupResourceInfo;
        this.url = cdnUrl;
        this.totalBytes = total;
        this.callback = downloadCallback;
        this.taskKey = key;
        this.resumable = resume;
    }
}
