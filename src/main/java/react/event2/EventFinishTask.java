/*
 * Runnable that calls finish on its EventDispatcher.Scheduler when run, unless
 * PatchProxy.applyVoid returns true first.
 */
package react.event2;

import com.kwai.robust.PatchProxy;

public class EventFinishTask implements Runnable {
    public final EventDispatcher.Scheduler owner;

    public EventFinishTask(EventDispatcher.Scheduler owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        if (PatchProxy.applyVoid(this, EventFinishTask.class, "1")) {
            return;
        }
        owner.finish();
    }
}
