/*
 * Sends one uninstall request to the remote service while holding the contractor's monitor,
 * passing only the name, version code and callback. If no service is bound, it is queued and a
 * bind starts. If the binder call throws, the contractor is notified and the request is queued
 * again.
 */
package installservice;

import android.os.RemoteException;

import com.kwai.plugin.dva.install.remote.RemoteContractor;
import com.kwai.robust.PatchProxy;

import request.InstallRequest;
import request.UninstallRequest;

import util.PluginLogger;

public final class RemoteUninstallRequest implements Runnable {
    public final UninstallRequest request;
    public final RemoteContractor remoteService;

    public RemoteUninstallRequest(RemoteContractor remoteService,
                                  UninstallRequest request) {
        this.remoteService = remoteService;
        this.request = request;
    }

    @Override
    public final void run() {
        RemoteContractor remoteService = this.remoteService;
        // Typed as InstallRequest so it fits pendingRequests. RemoteCallbackDispatcher later
        // recognises it as an UninstallRequest and calls removePlugin.
        InstallRequest request = this.request;
        synchronized (remoteService) {
            if (PatchProxy
                    .applyVoidOneRefs(request, remoteService, RemoteContractor.class, "6")) return;
            PluginLogger.info("RemoteContractor remove plugin " + request.pluginName);
            remoteService.prepare();
            if (remoteService.service == null) {
                PluginLogger.info("RemoteContractor service not binded");
                // Queued before bindService so the request is waiting when pending requests are
                // flushed.
                remoteService.pendingRequests.add(request);
                remoteService.bindService();
            } else {
                try {
                    PluginLogger.info("RemoteContractor service start uninstall " + request.pluginName);
                    // Unlike install, no URL or task id is sent; the plugin is identified by name
                    // and version code alone.
                    remoteService.service.uninstall(request.pluginName, request.pluginVersionCode, request.getCallback());
                } catch (RemoteException e) {
                    remoteService.onRemoteException(e);
                    // The failed uninstall stays queued for the next flush rather than being
                    // dropped.
                    remoteService.pendingRequests.add(request);
                }
            }
        }
    }
}
