package scheduling;

import androidx.lifecycle.ProcessLifecycleOwner;

import com.kwai.library.wolverine.schedule.WolverineActionScheduleHandler;

/**
 * Stops a schedule handler: its pending tick is dropped and it no longer follows the app's foreground/background.
 */
public class StopScheduleTask implements Runnable {
    public final WolverineActionScheduleHandler handler;

    public StopScheduleTask(WolverineActionScheduleHandler handler) {
        this.handler = handler;
    }

    @Override
    public void run() {
        handler.running = false;
        handler.handler.removeCallbacks(handler.tick);
        ProcessLifecycleOwner.get().getLifecycle().removeObserver(handler.lifecycleObserver);
    }
}
