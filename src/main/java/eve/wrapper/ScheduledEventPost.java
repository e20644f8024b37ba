/*
 * Runnable that does no Eve work itself; when run, it wraps the same message in an EventPostTask
 * and hands it to PageEventTracker's executor.
 */
package eve.wrapper;

import app.eve3.PageEventTracker;
import com.google.protobuf.GeneratedMessageLite;
import com.kwai.robust.PatchProxy;

public final class ScheduledEventPost implements Runnable {
    public final GeneratedMessageLite<?, ?> lite;

    public ScheduledEventPost(GeneratedMessageLite<?, ?> lite) {
        this.lite = lite;
    }

    @Override public final void run() {
        if (PatchProxy.applyVoid(this, ScheduledEventPost.class, "1")) {
            return;
        }
        PageEventTracker.INSTANCE.getExecutor().execute(new EventPostTask(lite));
    }
}
