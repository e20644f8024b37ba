/*
 * Handles a download error on the thread that runs it. It records the task's last byte count, logs
 * the failure with the error's stack trace, cancels the request with reason -1003, and removes the
 * task from the download manager and from the prefetcher's taskMap. It then either starts a new
 * warmup with the same callback and resume flag, or, when no download is needed, resets the URL
 * switcher and notifies the callback under the key.
 */
package app.download.callback2;

import com.velbeno.download.DownloadManager;
import com.velbeno.download.DownloadTask;
import com.velbeno.gifshow.model.CDNUrl;
import com.velbeno.utility.Log;

import warmupcallback.DownloadCallback;
import app.warmup.WarmupLogger;
import app.warmup2.WarmupResourceInfo;

public final class FailureHandler implements Runnable {
    public final ResourceDownloadListener listener;
    public final DownloadTask task;
    public final long[] soFarBytes;
    public final WarmupResourceInfo request;
    public final CDNUrl url;
    public final Throwable error;
    public final DownloadCallback callback;
    public final boolean resumable;
    public final String taskKey;

    @Override
    public final void run() {
        ResourceDownloadListener downloadListener = this.listener;
        DownloadTask task = this.task;
        long[] soFar = this.soFarBytes;
        WarmupResourceInfo resourceInfo = this.request;
        CDNUrl url = this.url;
        Throwable throwable = this.error;
        DownloadCallback downloadCallback = this.callback;
        boolean resume = this.resumable;
        String key = this.taskKey;
        downloadListener.updateSoFarBytes(task, soFar);
        // needsDownload is read once here, before cancelWithReason, and this value chooses between
        // retry and notify. The log call asks again and passes the inverse.
        boolean needsDownload = downloadListener.registry.needsDownload(resourceInfo);
        WarmupLogger.logFail(resourceInfo.mFileId, url.getUrl(), !downloadListener.registry.needsDownload(resourceInfo), Log.getStackTraceString(throwable));
        downloadListener.registry.cancelWithReason(resourceInfo, -1003);
        // The task is stopped, then removed, and its id is dropped from taskMap, all before warmup
        // may begin a new attempt.
        DownloadManager.getInstance().stopTask(task.getId());
        DownloadManager.getInstance().removeTask(task.getId());
        downloadListener.registry.taskMap.remove(Integer.valueOf(task.getId()));
        if (needsDownload) {
            downloadListener.registry.warmup(resourceInfo, downloadCallback, resume);
            return;
        }
        resourceInfo.resetUrlSwitcher();
        downloadListener.registry.notifyCallback(downloadCallback, key);
    }

    public FailureHandler(ResourceDownloadListener downloadListener, DownloadTask downloadTask, long[] soFar, WarmupResourceInfo warmupResourceInfo, CDNUrl cdnUrl, Throwable throwable, DownloadCallback downloadCallback, boolean resume, String key) {
        this.listener = downloadListener;
        this.task = downloadTask;
        this.soFarBytes = soFar;
        this.request = warmupResourceInfo;
        this.url = cdnUrl;
        this.error = throwable;
        this.callback = downloadCallback;
        this.resumable = resume;
        this.taskKey = key;
    }
}
