/*
 * Passes downloader progress straight to a download task without scaling, so 75 arrives as 75,
 * unless patch hook "4" handles it. onMethodExit follows the notification.
 */
package installservice;

import com.kwai.plugin.dva.install.remote.DownloadTask;
import com.kwai.robust.PatchProxy;

import app.download.Downloader;

import app.dva.work.ListenableWork;

public final class RemoteInstallProgress implements Downloader.ProgressListener {
    public final DownloadTask downloadTask;

    public RemoteInstallProgress(DownloadTask downloadTask) {
        this.downloadTask = downloadTask;
    }

    @Override
    public final void onProgress(int i) {
        Class clazz = DownloadTask.class;
        ListenableWork task = downloadTask;
        if (PatchProxy.applyVoidObjectIntWithListener(
                clazz, "4", null, task, i)) {
            return;
        }
        task.notifyProgress(i);
        PatchProxy.onMethodExit(DownloadTask.class, "4");
    }
}
