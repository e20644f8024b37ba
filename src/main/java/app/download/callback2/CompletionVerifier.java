/*
 * Checks a finished download's target file on the thread that runs it and turns the result into a
 * success path or a failure path. A file that exists, is a regular file, is non-empty and matches
 * the request's checksum (or the request has none) is logged as completed and reported to the
 * prefetcher, and completion is announced through a posted TaskCompletedNotifier. Each other case
 * gets its own log label and error code and goes to the listener's handleFailure. When
 * handleFailure starts a new warmup the run ends; otherwise control falls through to the shared
 * last_error log and notifyCallback.
 */
package app.download.callback2;

import com.kwai.robust.PatchProxy;
import com.velbeno.download.DownloadTask;
import com.velbeno.gifshow.model.CDNUrl;

import java.io.File;
import java.util.Objects;

import util.FileChecksum;
import util.FloatUtils;
import util.text2.StringUtils;

import warmupcallback.DownloadCallback;
import app.warmup.WarmupLogger;
import app.warmup2.WarmupResourceInfo;

public final class CompletionVerifier implements Runnable {
    public final ResourceDownloadListener listener;
    public final DownloadTask task;
    public final WarmupResourceInfo request;
    public final CDNUrl url;
    /**
     * These are single-element holders shared with the listener, so index 0 holds the last byte
     * counts written by progress and updateSoFarBytes.
     */
    public final long[] soFarBytes;
    public final long[] totalBytes;
    public final DownloadCallback callback;
    public final String taskKey;

    @Override
    public final void run() {
        ResourceDownloadListener downloadListener = this.listener;
        DownloadTask task = this.task;
        WarmupResourceInfo resourceInfo = this.request;
        CDNUrl url = this.url;
        long[] soFar = this.soFarBytes;
        long[] total = this.totalBytes;
        DownloadCallback downloadCallback = this.callback;
        String key = this.taskKey;
        Objects.requireNonNull(downloadListener);
        File file = new File(task.getTargetFilePath());
        if (file.exists() && file.isFile()) {
            if (file.length() > 0) {
                // An empty mChecksum skips verification, so any non-empty file passes. Otherwise
                // the file's MD5 must equal the stored string exactly, because String.equals is
                // case-sensitive.
                if (StringUtils.isEmpty(resourceInfo.mChecksum) || resourceInfo.mChecksum.equals(FileChecksum.md5(file))) {
                    // The last argument is the inverse of needsDownload, and it is read before
                    // onDownloadFinish runs.
                    WarmupLogger.logSuccess(resourceInfo.mFileId, url.getUrl(), "completed", !downloadListener.registry.needsDownload(resourceInfo));
                    downloadListener.registry.onDownloadFinish(resourceInfo, url, task, soFar[0], total[0]);
                    resourceInfo.resetUrlSwitcher();
                    Prefetcher prefetcher = downloadListener.registry;
                    Objects.requireNonNull(prefetcher);
                    // When this PatchProxy call reports that it handled the notice, the run ends
                    // after the success bookkeeping and no notifier is posted.
                    if (PatchProxy.applyVoidThreeRefs(task, downloadCallback, key, prefetcher, Prefetcher.class, "21")) {
                        return;
                    }
                    FloatUtils.post(new TaskCompletedNotifier(prefetcher, downloadCallback, task, key));
                    return;
                }
                WarmupLogger.logSuccess(resourceInfo.mFileId, url.getUrl(), "checksum_fail", !downloadListener.registry.needsDownload(resourceInfo));
                // handleFailure returns true only when it started a new warmup for the request.
                // False means there is no retry, so control drops to the last_error step below.
                if (downloadListener.handleFailure(task, file, -1001, "file checksum fail")) {
                    return;
                }
            } else {
                WarmupLogger.logSuccess(resourceInfo.mFileId, url.getUrl(), "empty_file", !downloadListener.registry.needsDownload(resourceInfo));
                if (downloadListener.handleFailure(task, file, -1007, "file empty")) {
                    return;
                }
            }
        } else {
            // A missing path and an existing non-file both end up here and share code -1008. Only
            // the log label tells them apart.
            if (!file.exists()) {
                WarmupLogger.logSuccess(resourceInfo.mFileId, url.getUrl(), "does_not_exists", !downloadListener.registry.needsDownload(resourceInfo));
            } else if (!file.isFile()) {
                WarmupLogger.logSuccess(resourceInfo.mFileId, url.getUrl(), "not_a_file", !downloadListener.registry.needsDownload(resourceInfo));
            }
            if (downloadListener.handleFailure(task, file, -1008, "file does not exists")) {
                return;
            }
        }
        // This step is reached only when a failure branch did not retry. The caller is then told
        // through notifyCallback with the same callback and key.
        WarmupLogger.logSuccess(resourceInfo.mFileId, url.getUrl(), "last_error", !downloadListener.registry.needsDownload(resourceInfo));
        resourceInfo.resetUrlSwitcher();
        downloadListener.registry.notifyCallback(downloadCallback, key);
    }

    public CompletionVerifier(ResourceDownloadListener downloadListener, DownloadTask downloadTask, WarmupResourceInfo warmupResourceInfo, CDNUrl cdnUrl, long[] soFar, long[] total, DownloadCallback downloadCallback, String key) {
        this.listener = downloadListener;
        this.task = downloadTask;
        this.request = warmupResourceInfo;
        this.url = cdnUrl;
        this.soFarBytes = soFar;
        this.totalBytes = total;
        this.callback = downloadCallback;
        this.taskKey = key;
    }
}
