/*
 * Runnable that, when run, detaches the given handler's lifecycleObserver from the process-wide
 * lifecycle supplied by ProcessLifecycleOwner.
 */
package scheduler.lifecycle;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.kwai.library.wolverine.schedule.WolverineActionScheduleHandler;

public final class ObserverRemover implements Runnable {
    public final WolverineActionScheduleHandler handler;

    public ObserverRemover(WolverineActionScheduleHandler handler) {
        this.handler = handler;
    }

    @Override
    public final void run() {
        // ProcessLifecycleOwner.get() returns the single app-process owner, so this affects the
        // process lifecycle rather than any one screen's.
        LifecycleOwner owner = ProcessLifecycleOwner.get();
        owner.getLifecycle().removeObserver(handler.lifecycleObserver);
    }
}
