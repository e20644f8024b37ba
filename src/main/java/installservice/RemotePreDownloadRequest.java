/*
 * Sends one pre-download request to the remote service as a download call that carries the name,
 * version code, URL, task id and callback, while holding the contractor's monitor. When no service
 * is bound, the request waits in pendingRequests and a bind starts. A RemoteException is reported
 * to the contractor, and the request is queued again for a later flush.
 */
package installservice;

import android.os.RemoteException;

import com.kwai.plugin.dva.install.remote.RemoteContractor;
import com.kwai.robust.PatchProxy;

import request.PreDownloadRequest;

import util.PluginLogger;

public final class RemotePreDownloadRequest implements Runnable {
    public final RemoteContractor remoteService;
    public final PreDownloadRequest request;

    public RemotePreDownloadRequest(RemoteContractor remoteService, PreDownloadRequest request) {
        this.remoteService = remoteService;
        this.request = request;
    }

    @Override
    public final void run() {
        RemoteContractor remoteService = this.remoteService;
        PreDownloadRequest request = this.request;
        synchronized (remoteService) {
            if (PatchProxy.applyVoidOneRefs(request, remoteService, RemoteContractor.class, "8")) {
                return;
            }
            PluginLogger.info("RemoteContractor pre download plugin " + request.pluginName);
            remoteService.prepare();
            if (remoteService.service == null) {
                PluginLogger.info("RemoteContractor service not binded");
                // Queued before binding so a later flush finds it; the dispatcher then routes it
                // back through preDownloadPlugin.
                remoteService.pendingRequests.add(request);
                remoteService.bindService();
            } else {
                try {
                    PluginLogger.info("RemoteContractor service start install " + request.pluginName);
                    // The remote side dedups this download by name, version and URL, so repeated
                    // pre-downloads of one plugin share a task.
                    remoteService.service.download(request.pluginName, request.pluginVersionCode, request.downloadUrl, request.taskId, request.getCallback());
                } catch (RemoteException e) {
                    remoteService.onRemoteException(e);
                    // Queuing again after onRemoteException keeps the request for the next flush
                    // instead of losing it.
                    remoteService.pendingRequests.add(request);
                }
            }
        }
    }
}
