/*
 * Runnable that starts background timing from the current process state, then subscribes the
 * statistics' lifecycle observer to the process lifecycle.
 */
package player.statistics;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.kwai.library.kwaiplayerkit.framework.statistics.SessionTimesStatistics;

public final class LifecycleCheckTask implements Runnable {
    public final SessionTimesStatistics statistics;

    public LifecycleCheckTask(SessionTimesStatistics statistics) {
        this.statistics = statistics;
    }

    @Override
    public final void run() {
        Lifecycle.State currentState = ProcessLifecycleOwner.get().getLifecycle().getCurrentState();
        // CREATED here means the process is past started, so the app is already in the background
        // and background timing begins now rather than waiting for a later lifecycle event.
        if (currentState == Lifecycle.State.CREATED) {
            this.statistics.backgroundTimeSlices.open();
        }

        ProcessLifecycleOwner.get().getLifecycle().addObserver(this.statistics.lifecycleObserver);
    }
}
