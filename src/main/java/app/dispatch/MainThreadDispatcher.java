/*
 * Runs each task synchronously on the thread that dispatches it, deferring some of them to the
 * looper's idle time.
 */
package app.dispatch;

import android.os.Looper;
import android.os.MessageQueue;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.JvmField;
import app.task.Task;

public final class MainThreadDispatcher implements TaskDispatcher {
    @JvmField
    public static volatile boolean idleDispatch;
    public static final MainThreadDispatcher instance = new MainThreadDispatcher();

    /**
     * Marks stage 0 and runs the task inline; the caller blocks until run returns.
     */
    public final void runNow(Task task) {
        task.setStage(0);
        task.run();
    }

    @Override
    public void dispatch(@NotNull Task task) {
        Intrinsics.checkNotNullParameter(task, "task");

        // Lowest-priority tasks without dependencies wait until the looper is idle.
        if (task.priority() == Integer.MIN_VALUE && task.getDependencies().isEmpty()) {
            // Looper.myQueue needs a looper on the calling thread, so this path must be dispatched
            // from a looper thread.
            Looper.myQueue().addIdleHandler(new MessageQueue.IdleHandler() {
                @Override
                public final boolean queueIdle() {
                    MainThreadDispatcher.instance.runNow(task);
                    // Returning false removes the handler after its first call, so the task runs
                    // once.
                    return false;
                }
            });
        } else {
            runNow(task);
        }
    }
}
