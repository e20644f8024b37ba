/*
 * Runnable wrapping one protobuf lite message; run converts it with EveManagerWrapper.protoMapper
 * and passes the result to EveManager.q.g, unless PatchProxy handles the call.
 */
package eve.wrapper;

import com.google.protobuf.GeneratedMessageLite;
import com.kwai.robust.PatchProxy;
import com.kwai.sdk.eve.EveManager;

public final class EventPostTask implements Runnable {
    public final GeneratedMessageLite<?, ?> lite;

    public EventPostTask(GeneratedMessageLite<?, ?> lite) {
        this.lite = lite;
    }

    @Override public final void run() {
        if (PatchProxy.applyVoid(this, EventPostTask.class, "1")) {
            return;
        }
        EveManager.q.g(EveManagerWrapper.protoMapper.invoke(lite));
    }
}
