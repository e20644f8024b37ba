package tasks;

import com.kwai.kanas.DisplayOptions;

/**
 * Flushes the core's pending logs, on the core's thread.
 */
public final class FlushTask implements Runnable {
    public final DisplayOptions core;

    public FlushTask(DisplayOptions core) {
        this.core = core;
    }

    @Override
    public void run() {
        core.flush();
    }
}
