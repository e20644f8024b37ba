package util;

import android.os.Handler;
import android.os.Looper;

/**
 * A handler that, once started, runs its task over and over on its looper, queueSize milliseconds
 * apart, until it is stopped.
 */
public final class MainThreadHandler extends Handler {
    private final long interval;
    private final Runnable task;
    private boolean running;
    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            if (!running) {
                return;
            }
            task.run();
            postDelayed(this, interval);
        }
    };

    public MainThreadHandler(Looper looper, int queueSize, Runnable task) {
        super(looper);
        this.interval = queueSize;
        this.task = task;
    }

    public void start() {
        if (running) {
            return;
        }
        running = true;
        postDelayed(tick, interval);
    }

    public void stop() {
        running = false;
        removeCallbacks(tick);
    }
}
