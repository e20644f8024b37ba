package app.thread;

import android.os.Handler;
import android.os.Looper;

/**
 * Posts work to the main thread and takes back work not yet run.
 */
public final class MainThreadHandler {
    public static final MainThreadHandler INSTANCE = new MainThreadHandler();

    private final Handler handler = new Handler(Looper.getMainLooper());

    public void postDelayed(Runnable runnable, long delayMillis) {
        handler.postDelayed(runnable, delayMillis);
    }

    public void remove(Runnable runnable) {
        handler.removeCallbacks(runnable);
    }
}
