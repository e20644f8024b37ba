/*
 * Runnable that does no Eve work itself; when run, it wraps the same message in an EventSendTask
 * and hands it to PageEventTracker's executor.
 */
package eve.wrapper;

import app.eve3.PageEventTracker;
import com.google.protobuf.GeneratedMessageLite;
import com.kwai.robust.PatchProxy;

public final class ScheduledEventSend implements Runnable {
    public final GeneratedMessageLite<?, ?> lite;

    public ScheduledEventSend(GeneratedMessageLite<?, ?> lite) {
        this.lite = lite;
    }

    @Override public final void run() {
        if (PatchProxy.applyVoid(this, ScheduledEventSend.class, "1")) {
            return;
        }
        PageEventTracker.INSTANCE.getExecutor().execute(new EventSendTask(lite));
    }
}
