/*
 * Same shape as EventPostTask except the message, converted first with
 * EveManagerWrapper.protoMapper, goes to EveManager.q.f instead.
 */
package eve.wrapper;

import com.google.protobuf.GeneratedMessageLite;
import com.kwai.robust.PatchProxy;
import com.kwai.sdk.eve.EveManager;

public final class EventSendTask implements Runnable {
    public final GeneratedMessageLite<?, ?> lite;

    public EventSendTask(GeneratedMessageLite<?, ?> lite) {
        this.lite = lite;
    }

    @Override public final void run() {
        if (PatchProxy.applyVoid(this, EventSendTask.class, "1")) {
            return;
        }
        EveManager.q.f(EveManagerWrapper.protoMapper.invoke(lite));
    }
}
