/*
 * Adapts the download manager's task callbacks to a DownloadListener. Each override first lets
 * PatchProxy take the call and returns early if it does. Otherwise it logs the event under a fixed
 * tag and forwards the task id, plus the byte counts, paths or Throwable, to the wrapped listener.
 * The bridge keeps no state beyond that listener, and DownloaderImpl.download creates one per
 * request.
 */
package app.download5;

import com.kwai.robust.PatchProxy;
import com.velbeno.download.DownloadTask;
import com.velbeno.download.DownloadTaskListener;

import app.log10.AsyncLogger;

import org.jetbrains.annotations.NotNull;

/**
 * bridges {@link DownloadListener} to the download manager's {@link DownloadTaskListener}
 */
public final class DownloadListenerBridge extends DownloadTaskListener {
    /**
     * Receives every forwarded event; it is set once in the constructor and never replaced.
     */
    private final DownloadListener listener;

    public DownloadListenerBridge(DownloadListener downloadListener) {
        this.listener = downloadListener;
    }

    @Override
    public void canceled(@NotNull DownloadTask downloadTask) {
        if (PatchProxy.applyVoidOneRefs(downloadTask, this, DownloadListenerBridge.class, "1")) {
            return;
        }
        AsyncLogger.logDebugTagged("AcmeDownloader",
                "download: canceled task id " + downloadTask.getId() + ",info " + downloadTask);
        this.listener.onCanceled(downloadTask.getId());
    }

    @Override
    public void completed(@NotNull DownloadTask downloadTask) {
        if (PatchProxy.applyVoidOneRefs(downloadTask, this, DownloadListenerBridge.class, "2")) {
            return;
        }
        AsyncLogger.logDebugTagged("AcmeDownloader",
                "download: completed task id " + downloadTask.getId() + ",info " + downloadTask);
        DownloadListener downloadListener = this.listener;
        int id = downloadTask.getId();
        // All three path values are read from the task, so the listener gets the manager's
        // directory, file name and full target path, not the arguments that were passed to
        // download.
        String destinationDir = downloadTask.getDestinationDir();
        String fileName = downloadTask.getFilename();
        String targetFilePath = downloadTask.getTargetFilePath();
        downloadListener.onCompleted(id, destinationDir, fileName, targetFilePath);
    }

    @Override
    public void started(@NotNull DownloadTask downloadTask) {
        if (PatchProxy.applyVoidOneRefs(downloadTask, this, DownloadListenerBridge.class, "4")) {
            return;
        }
        AsyncLogger.logDebugTagged("AcmeDownloader",
                "download: started task id " + downloadTask.getId() + ",info " + downloadTask);
        this.listener.onStart(downloadTask.getId());
    }

    @Override
    public void error(@NotNull DownloadTask downloadTask, @NotNull Throwable e) {
        if (PatchProxy.applyVoidTwoRefs(downloadTask, e, this, DownloadListenerBridge.class, "3")) {
            return;
        }
        // Only this event uses logError instead of the debug call, but the message holds just the
        // id and task; the Throwable itself reaches only the listener.
        AsyncLogger.logError("AcmeDownloader",
                "download: error task id " + downloadTask.getId() + ",info " + downloadTask);
        this.listener.onError(downloadTask.getId(), e);
    }

    @Override
    public void progress(@NotNull DownloadTask downloadTask, long soFarBytes, long totalBytes) {
        if (PatchProxy.applyVoidObjectLongLong(DownloadListenerBridge.class, "5", this, downloadTask, soFarBytes, totalBytes)) {
            return;
        }
        // Progress is logged on every call, so frequent updates produce an equally frequent stream
        // of log lines.
        AsyncLogger.logDebugTagged("AcmeDownloader",
                "download: progress task id " + downloadTask.getId() + ",soFarBytes " + soFarBytes + " totalBytes " + totalBytes);
        this.listener.onProgress(downloadTask.getId(), soFarBytes, totalBytes);
    }
}
