/*
 * Supplies a fresh ApiTimingListener for each OkHttp Call, so per-call timing fields are never
 * shared between calls.
 */
package corona.netmonitor;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import netevent.BaseEventListener;
import netevent.BaseEventListenerFactory;

import okhttp3.Call;

import org.jetbrains.annotations.NotNull;

public final class ApiTimingListenerFactory extends BaseEventListenerFactory.Factory {
    @Override // netevent.BaseEventListenerFactory.Factory
    @NotNull
    public BaseEventListener create(@NotNull Call call) {
        // Any PatchProxy result other than the PatchProxyResult class marker is returned in place
        // of a new listener.
        Object applyOneRefs = PatchProxy.applyOneRefs(call, this, ApiTimingListenerFactory.class, "1");
        if (applyOneRefs != PatchProxyResult.class) {
            return (BaseEventListener) applyOneRefs;
        }
        return new ApiTimingListener();
    }
}
