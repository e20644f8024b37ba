/*
 * Passes downloader progress to an install task, scaled into the 0–90 range, unless a patch hook
 * handles the call first. onMethodExit is signalled after notifying.
 */
package installservice;

import com.kwai.plugin.dva.install.remote.InstallTask;
import com.kwai.robust.PatchProxy;

import app.download.Downloader;

public final class PluginInstallProgressDelegate implements Downloader.ProgressListener {
    public final InstallTask installTask;

    public PluginInstallProgressDelegate(InstallTask installTask) {
        this.installTask = installTask;
    }

    @Override
    public final void onProgress(int percent) {
        if (PatchProxy.applyVoidObjectIntWithListener(
                InstallTask.class, "5",
                null, installTask, percent)) {
            return;
        }
        // Integer math with multiplication first: 100 reports 90, 33 reports 2970/100 = 29.
        installTask.notifyProgress(percent * 90 / 100);
        PatchProxy.onMethodExit(InstallTask.class, "5");
    }
}
