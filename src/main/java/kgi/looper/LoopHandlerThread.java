/*
 * Provides one shared background-priority thread, started when the class loads, and a Handler
 * bound to its looper for posting work to it.
 */
package kgi.looper;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Process;

import org.jetbrains.annotations.NotNull;

/**
 * 后台循环线程及其 Handler
 */
public final class LoopHandlerThread extends HandlerThread {
    public static final LoopHandlerThread instance = new LoopHandlerThread();

    static {
        // Static initializers run in order, so the thread starts before the handler field below
        // asks it for its looper.
        instance.start();
    }

    @NotNull
    public static final Handler handler = new Handler(instance.getLooper());

    public LoopHandlerThread() {
        super("LoopThread", Process.THREAD_PRIORITY_BACKGROUND);
    }
}
