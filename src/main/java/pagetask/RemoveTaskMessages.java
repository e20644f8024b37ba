/*
 * Predicate that matches a task by id. On a match it drops the task's pending handler messages,
 * runs the task at once on the calling thread and returns true; any other task yields false and is
 * left alone.
 */
package pagetask;

import android.os.Handler;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import app.common.util.NullChecks;

import tasks.Task2;

import kotlin.jvm.functions.Function1;

public final class RemoveTaskMessages implements Function1 {
    public final long taskId;
    public final TaskScheduler owner;

    @Override
    public final Object invoke(Object obj) {
        long taskId = this.taskId;
        TaskScheduler owner = this.owner;
        Task2 task = (Task2) obj;
        Object result;
        boolean booleanValue;
        if (PatchProxy.isSupport2(TaskScheduler.class, "17") && (result = PatchProxy.applyThreeRefsWithListener(taskId, owner, task, null,
                TaskScheduler.class, "17")) != PatchProxyResult.class) {
            booleanValue = (Boolean) result;
        } else {
            NullChecks.checkNotNullParameter(owner, "this$0");
            NullChecks.checkNotNullParameter(task, "it");
            if (task.getId() == taskId) {
                booleanValue = true;
            } else {
                booleanValue = false;
            }
            if (booleanValue) {
                Handler handler = owner.getHandler();
                // The shift binds tighter than the xor, so the expression below is key ^ (key >>>
                // 32) cut to int, the same value Long.hashCode gives. For example, key 0x100000002
                // becomes 0x100000003, and its low 32 bits give 3.
                long key = task.getKey();
                // The message code is the hash of the task key.
                handler.removeMessages((int) (key ^ key >>> 32));
                task.execute();
            }
            PatchProxy.onMethodExit(TaskScheduler.class, "17");
        }
        return booleanValue;
    }

    public RemoveTaskMessages(long taskId, TaskScheduler owner) {
        this.taskId = taskId;
        this.owner = owner;
    }
}
