package app.nfc;

import android.os.Handler;
import android.os.Looper;

import org.jetbrains.annotations.NotNull;

/**
 * The main-thread handler that the page timeout checks are posted to.
 */
public final class TimeoutHandler {
    @NotNull
    public static final TimeoutHandler INSTANCE = new TimeoutHandler();
    @NotNull
    public static final Handler handler = new Handler(Looper.getMainLooper());

    private TimeoutHandler() {
    }

    public final void cancel(@NotNull Runnable runnable) {
        handler.removeCallbacks(runnable);
    }
}
