package schedule;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * A queued task of a TaskScheduler: the future of a labeled runnable or callable that tells its
 * listeners when it starts and stops.
 */
public final class ScheduledTask<T> extends FutureTask<T> implements LabeledRunnable {

    @Nullable
    private final String label;

    @NotNull
    private final List<TaskListener> listeners = new ArrayList<>();

    public ScheduledTask(@NotNull LabeledTask runnable, T result) {
        super(runnable, result);
        this.label = runnable.getLabel();
    }

    public ScheduledTask(@NotNull LabeledCallable<T> callable) {
        super((Callable<T>) callable);
        this.label = callable.getLabel();
    }

    @Nullable
    @Override
    public String getLabel() {
        return label;
    }

    @NotNull
    @Override
    public List<TaskListener> getListeners() {
        return listeners;
    }

    @Override
    public void run() {
        for (TaskListener listener : new ArrayList<>(listeners)) {
            listener.onStart(this);
        }
        try {
            super.run();
        } finally {
            for (TaskListener listener : new ArrayList<>(listeners)) {
                listener.onStop(this);
            }
        }
    }
}
