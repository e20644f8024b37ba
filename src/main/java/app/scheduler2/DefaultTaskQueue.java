package app.scheduler2;

import java.util.concurrent.LinkedBlockingQueue;

import org.jetbrains.annotations.NotNull;

import schedule.LabeledRunnable;

/**
 * First-in first-out queue of labeled tasks that carries a label, the queue QueueFactory hands to
 * a TaskExecutor by default.
 */
public final class DefaultTaskQueue extends LinkedBlockingQueue<LabeledRunnable>
        implements TaskQueue<LabeledRunnable> {

    @NotNull
    private volatile String label = "";

    @NotNull
    @Override
    public String getLabel() {
        return label;
    }

    @Override
    public void setLabel(@NotNull String label) {
        this.label = label;
    }

    @Override
    public int getSize() {
        return size();
    }
}
