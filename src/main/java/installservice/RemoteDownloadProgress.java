/*
 * Forwards downloader progress to a download task unchanged, so 40 is reported as 40. A patch hook
 * may take over the call; otherwise onMethodExit is signalled after the task is notified.
 */
package installservice;

import com.kwai.plugin.dva.install.remote.DownloadTask;
import com.kwai.robust.PatchProxy;

import app.download.Downloader;

import app.dva.work.ListenableWork;

public final class RemoteDownloadProgress implements Downloader.ProgressListener {
    public final DownloadTask downloadTask;

    public RemoteDownloadProgress(DownloadTask downloadTask) {
        this.downloadTask = downloadTask;
    }

    @Override
    public final void onProgress(int i) {
        Class clazz = DownloadTask.class;
        ListenableWork task = downloadTask;
        if (PatchProxy.applyVoidObjectIntWithListener(
                clazz, "3", null, task, i)) {
            return;
        }
        task.notifyProgress(i);
        PatchProxy.onMethodExit(DownloadTask.class, "3");
    }
}
