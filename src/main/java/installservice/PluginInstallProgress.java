/*
 * Adapts downloader progress for an install task by scaling the download percentage into the first
 * ninety percent of the task's progress. A patch hook may replace the body.
 */
package installservice;

import com.kwai.plugin.dva.install.remote.InstallTask;
import com.kwai.robust.PatchProxy;

import app.download.Downloader;

public final class PluginInstallProgress implements Downloader.ProgressListener {
    public final InstallTask installTask;

    public PluginInstallProgress(InstallTask installTask) {
        this.installTask = installTask;
    }

    @Override
    public final void onProgress(int percent) {
        InstallTask task = installTask;
        if (PatchProxy.applyVoidObjectIntWithListener(
                InstallTask.class, "4",
                null, task, percent)) {
            return;
        }
        // Multiplying before dividing keeps precision: 50 gives 45, 100 gives 90, and 7 gives
        // 630/100 = 6 rather than 0.
        task.notifyProgress(percent * 90 / 100);
        PatchProxy.onMethodExit(InstallTask.class, "4");
    }
}
