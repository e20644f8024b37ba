/*
 * Shares one static Handler bound to the main Looper, so Runnables posted to it run on the main
 * thread.
 */
package app.mainthread2;

import android.os.Handler;
import android.os.Looper;

import org.jetbrains.annotations.NotNull;

/**
 * 主线程 Handler。
 */
public final class MainThreadHandler {
    @NotNull
    public static final Handler handler = new Handler(Looper.getMainLooper());
}
