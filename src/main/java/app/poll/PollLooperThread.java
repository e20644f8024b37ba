/*
 * Runs one process-wide background HandlerThread, started during class initialisation, and exposes
 * a Handler bound to its looper. looperReady turns true once the looper is prepared, and
 * PollingTask's default isReady reads it.
 */
package app.poll;

import android.os.Handler;
import android.os.HandlerThread;

import com.kwai.robust.PatchProxy;

import org.jetbrains.annotations.NotNull;

public final class PollLooperThread extends HandlerThread {
    /**
     * Declared before the static block, so instance exists when that block starts it.
     */
    public static final PollLooperThread instance = new PollLooperThread();

    /**
     * Written on the looper thread and read from others, hence volatile.
     */
    public static volatile boolean looperReady;

    @NotNull
    public static final Handler handler;

    public PollLooperThread() {
        super("KdsLoopThread", 10);
    }

    /**
     *  执行 onLooperPrepared() 之后, 对应的 Looper 就会进入循环.
     */
    @Override
    public void onLooperPrepared() {
        if (PatchProxy.applyVoid(this, PollLooperThread.class, "1")) {
            return;
        }
        super.onLooperPrepared();
        // Set after the superclass call, so a true value means the looper is prepared.
        looperReady = true;
    }

    static {
        instance.start();
        // getLooper waits until the started thread has created its looper. Starting first, as the
        // line above does, is required; otherwise getLooper returns null.
        handler = new Handler(instance.getLooper());
    }
}
