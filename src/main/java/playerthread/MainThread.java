package playerthread;

import android.os.Handler;
import android.os.Looper;

/** Runs player frame work on the main thread. */
public final class MainThread {
    public static final Handler handler = new Handler(Looper.getMainLooper());

    public static void execute(Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            handler.post(runnable);
        }
    }
}
