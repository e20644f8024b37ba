/*
 * Re-dispatches a queued request by its runtime type and is posted by RemotePendingFlushTask for
 * each queued request. Uninstall requests go to removePlugin, pre-download requests go to
 * preDownloadPlugin, and everything else goes to requestPlugin.
 */
package installservice;

import com.kwai.plugin.dva.install.remote.RemoteContractor;
import com.kwai.robust.PatchProxy;

import request.InstallRequest;
import request.PreDownloadRequest;
import request.UninstallRequest;

/**
 * Hands a pending request back to the contractor method that matches its type.
 */
public class RemoteCallbackDispatcher implements Runnable {

    public final RemoteContractor remoteService;

    public final InstallRequest request;

    public RemoteCallbackDispatcher(RemoteContractor remoteService, InstallRequest request) {
        this.remoteService = remoteService;
        this.request = request;
    }

    @Override
    public void run() {
        if (PatchProxy.applyVoid(this, RemoteCallbackDispatcher.class, "1")) {
            return;
        }
        InstallRequest pending = this.request;
        // The subtype checks must come before the fallback, because the else branch treats every
        // remaining InstallRequest as an install.
        if (pending instanceof UninstallRequest) {
            this.remoteService.removePlugin((UninstallRequest) pending);
        } else if (pending instanceof PreDownloadRequest) {
            this.remoteService.preDownloadPlugin((PreDownloadRequest) pending);
        } else {
            this.remoteService.requestPlugin(pending);
        }
    }
}
