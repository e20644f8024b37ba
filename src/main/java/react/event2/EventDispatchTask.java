/*
 * Runnable that calls dispatchEvents on its EventDispatcher when run, unless PatchProxy.applyVoid
 * returns true first.
 */
package react.event2;

import com.kwai.robust.PatchProxy;

public class EventDispatchTask implements Runnable {
    public final EventDispatcher owner;

    public EventDispatchTask(EventDispatcher owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        if (PatchProxy.applyVoid(this, EventDispatchTask.class, "1")) {
            return;
        }
        owner.dispatchEvents();
    }
}
