/*
 * Posts a task to a scheduler's handler and records it in that scheduler's queue, reporting
 * success as the Boolean result of invoke. The message is built by obtainMessage and sent first.
 * The task is appended to taskQueue only when sendMessage reports that the message was queued, so
 * a rejected send leaves the deque untouched.
 */
package pagetask;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import kotlin.collections.ArrayDeque;

import app.common.util.NullChecks;

import kotlin.Unit;

import tasks.Task2;

import kotlin.jvm.functions.Function1;

public final class EnqueueTask implements Function1 {
    public final TaskScheduler owner;

    @Override
    public final Object invoke(Object obj) {
        try {
            TaskScheduler owner = this.owner;
            Task2 task = (Task2) obj;
            Object result = PatchProxy.applyTwoRefsWithListener(owner, task, null, TaskScheduler.class, "15");
            boolean booleanValue;
            if (result != PatchProxyResult.class) {
                booleanValue = (Boolean) result;
            } else {
                NullChecks.checkNotNullParameter(owner, "this$0");
                NullChecks.checkNotNullParameter(task, "it");
                booleanValue = owner.getHandler().sendMessage(owner.obtainMessage(task));
                done: {
                    if (booleanValue) {
                        ArrayDeque<Task2> queue = owner.taskQueue;
                        Throwable error;
                        failed: {
                            // The append holds the deque's own monitor. If addLast throws,
                            // onMethodExit still runs before the error propagates, matching the
                            // call made on the normal path.
                            synchronized (queue) {
                                try {
                                    owner.taskQueue.addLast(task);
                                    Unit unit = Unit.INSTANCE;
                                } catch (Throwable t) {
                                    error = t;
                                    break failed;
                                }
                                break done;
                            }
                        }
                        PatchProxy.onMethodExit(TaskScheduler.class, "15");
                        throw error;
                    }
                }
                PatchProxy.onMethodExit(TaskScheduler.class, "15");
            }
            return booleanValue;
        } catch (Throwable e) {
            // rethrow lets checked throwables leave invoke unwrapped, even though Function1.invoke
            // declares none.
            throw rethrow(e);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public EnqueueTask(TaskScheduler owner) {
        this.owner = owner;
    }
}
