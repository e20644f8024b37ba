package common;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs work on a shared background pool, or on the main thread through one main-looper handler.
 */
public final class TaskExecutor {
    public static final Handler handler = new Handler(Looper.getMainLooper());
    public static final ExecutorService executor = Executors.newCachedThreadPool();

    public static void execute(Runnable runnable) {
        executor.execute(runnable);
    }

    public static void post(Runnable runnable) {
        handler.post(runnable);
    }

    public static void runOnUiThread(Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            handler.post(runnable);
        }
    }

    /**
     * Posts the runnable to the main thread after delayMillis, tagged with token.
     */
    public static void schedule(Runnable runnable, Object token, long delayMillis) {
        handler.postAtTime(runnable, token, SystemClock.uptimeMillis() + delayMillis);
    }
}
