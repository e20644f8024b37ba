/*
 * Deferred task holding a host and a list captured at construction; when run, it appends the whole
 * list to host.a and sets host.p to true, unless PatchProxy takes over the call.
 */
package ui.viewops;

import com.facebook.react.uimanager.RenderProfileQueue;
import com.kwai.robust.PatchProxy;

import java.util.ArrayList;
import java.util.Objects;

public final class AddPendingOpsTask implements RenderProfileQueue.a_2 {
    public final com.facebook.react.uimanager.d_2 host;
    public final ArrayList pendingOps;

    @Override
    public final void run() {
        com.facebook.react.uimanager.d_2 host = this.host;
        ArrayList pendingOps = this.pendingOps;
        // A null host throws NullPointerException here, before PatchProxy is consulted or the list
        // is touched.
        Objects.requireNonNull(host);
        if (PatchProxy.applyVoidOneRefs(pendingOps, host, com.facebook.react.uimanager.d_2.class, "3")) {
            return;
        }
        host.a.addAll(pendingOps);
        host.p = true;
    }

    public AddPendingOpsTask(com.facebook.react.uimanager.d_2 host, ArrayList pendingOps) {
        this.host = host;
        this.pendingOps = pendingOps;
    }
}
