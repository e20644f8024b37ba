package timer;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

/**
 * Runs a task once on the main thread after a delay. pause keeps what is left of the wait, and
 * resume waits that rest.
 */
public class RetryTimer {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable task;
    private final Runnable fire;
    private long remaining;
    private long startedAt = -1L;
    private boolean done;

    public RetryTimer(long delay, Runnable task) {
        this.remaining = delay;
        this.task = task;
        this.fire = () -> {
            done = true;
            startedAt = -1L;
            this.task.run();
        };
    }

    public void start() {
        resume();
    }

    public void pause() {
        if (startedAt < 0) {
            return;
        }
        handler.removeCallbacks(fire);
        remaining = Math.max(0L, remaining - (SystemClock.uptimeMillis() - startedAt));
        startedAt = -1L;
    }

    public void resume() {
        if (done || startedAt >= 0) {
            return;
        }
        startedAt = SystemClock.uptimeMillis();
        handler.postDelayed(fire, remaining);
    }
}
