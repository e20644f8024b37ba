package app.util;

import android.os.Handler;
import android.os.Looper;

/**
 * Runs tasks on the main thread; a posted task that has not run yet can be cancelled.
 */
public final class TaskScheduler {

    public static final Handler MAIN_HANDLER = new Handler(Looper.getMainLooper());

    private TaskScheduler() {
    }

    public static void post(Runnable task) {
        MAIN_HANDLER.post(task);
    }

    public static void cancel(Runnable task) {
        if (task != null) {
            MAIN_HANDLER.removeCallbacks(task);
        }
    }
}
