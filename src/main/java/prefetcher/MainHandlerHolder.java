package prefetcher;

import android.os.Handler;
import android.os.Looper;

/** One handler on the main thread for the prefetcher's delayed work. */
public final class MainHandlerHolder {
    private static volatile Handler handler;

    private MainHandlerHolder() {
    }

    public static Handler getHandler() {
        if (handler == null) {
            synchronized (MainHandlerHolder.class) {
                if (handler == null) {
                    handler = new Handler(Looper.getMainLooper());
                }
            }
        }
        return handler;
    }
}
