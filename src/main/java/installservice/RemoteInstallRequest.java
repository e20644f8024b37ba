/*
 * Sends one install request to the remote service held by a RemoteContractor. All of the work runs
 * while holding the contractor's monitor, so it does not interleave with other request runnables
 * that lock the same contractor. If no service is bound, the request is queued in pendingRequests
 * and a bind is started. If the binder call throws, the contractor is told and the request is
 * queued again.
 */
package installservice;

import android.os.RemoteException;

import com.kwai.plugin.dva.install.remote.RemoteContractor;
import com.kwai.robust.PatchProxy;

import request.InstallRequest;

import util.PluginLogger;

public final class RemoteInstallRequest implements Runnable {
    public final InstallRequest request;
    public final RemoteContractor remoteService;

    public RemoteInstallRequest(RemoteContractor remoteService,
                                InstallRequest request) {
        this.remoteService = remoteService;
        this.request = request;
    }

    @Override
    public final void run() {
        RemoteContractor remoteService = this.remoteService;
        InstallRequest request = this.request;
        synchronized (remoteService) {
            if (PatchProxy
                    .applyVoidOneRefs(request, remoteService, RemoteContractor.class, "4")) return;
            PluginLogger.info("RemoteContractor request plugin " + request.pluginName);
            remoteService.prepare();
            if (remoteService.service == null) {
                PluginLogger.info("RemoteContractor service not binded");
                // Queued before bindService so the request is already present when pending
                // requests are flushed.
                remoteService.pendingRequests.add(request);
                remoteService.bindService();
            } else {
                try {
                    PluginLogger.info("RemoteContractor service start install " + request.pluginName);
                    // Every field of the request and its callback are passed to the remote
                    // install, which then deduplicates by name, version and URL.
                    remoteService.service.install(request.pluginName, request.pluginVersionCode, request.downloadUrl, request.taskId, request.getCallback());
                } catch (RemoteException e) {
                    remoteService.onRemoteException(e);
                    // A failed call is queued again rather than dropped, so it is retried at the
                    // next flush.
                    remoteService.pendingRequests.add(request);
                }
            }
        }
    }
}
