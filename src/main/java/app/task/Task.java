package app.task;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

public abstract class Task implements Runnable {
    public final List<Task> dependents = new ArrayList<>();
    public final AtomicInteger dependencyCount = new AtomicInteger();
    private final List<Task> dependencies = new ArrayList<>();
    private final List<BarrierTask> barriers = new ArrayList<>();
    private volatile int stage;
    private volatile int state;

    public abstract void execute();

    public String name() {
        return getClass().getName();
    }

    public List<Task> dependencies() {
        return dependencies;
    }

    public List<Task> getDependencies() {
        return dependencies;
    }

    public List<BarrierTask> barriers() {
        return barriers;
    }

    public int priority() {
        return 0;
    }

    // 0 runs on the main thread, 1 on a child thread, 2 on the real-time thread.
    public int threadMode() {
        return 0;
    }

    public boolean isBlocking() {
        return false;
    }

    public int state() {
        return state;
    }

    public void setStage(int stage) {
        this.stage = stage;
    }

    @Override
    public void run() {
        state = 1;
        execute();
        state = 2;
        for (Task dependent : dependents) {
            dependent.dependencyCount.decrementAndGet();
        }
    }
}
