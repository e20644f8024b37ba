/*
 * Runs only when the patch hook reports no patch. The requests are copied before the list is
 * cleared, and each one is posted as a RemoteCallbackDispatcher. They therefore run later on the
 * handler's thread, in list order, instead of inside this loop.
 */
package installservice;

import com.kwai.plugin.dva.install.remote.RemoteContractor;
import com.kwai.robust.PatchProxy;

import request.InstallRequest;

import java.util.LinkedList;
import java.util.List;

/**
 * Moves every pending request out of the contractor and posts each one to its handler again.
 */
public final class RemotePendingFlushTask implements Runnable {
    public final RemoteContractor remoteService;

    public RemotePendingFlushTask(RemoteContractor remoteService) {
        this.remoteService = remoteService;
    }

    @Override
    public final void run() {
        RemoteContractor remoteService = this.remoteService;
        if (!PatchProxy.applyVoid(remoteService, RemoteContractor.class, "9")) {
            remoteService.prepare();
            // Copy then clear: a request that fails again and is queued again lands in the emptied
            // list for a later flush.
            List<InstallRequest> pending = new LinkedList<>(remoteService.pendingRequests);
            remoteService.pendingRequests.clear();
            for (InstallRequest request : pending) {
                remoteService.handler.post(new RemoteCallbackDispatcher(remoteService, request));
            }
        }
    }
}
