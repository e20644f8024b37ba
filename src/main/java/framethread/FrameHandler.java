package framethread;

import android.os.Handler;
import android.os.Looper;

/** Queues the surface callbacks of a player frame, in order, on the main thread. */
public final class FrameHandler {
    public static final Handler handler = new Handler(Looper.getMainLooper());

    public static void post(Runnable runnable) {
        handler.post(runnable);
    }
}
