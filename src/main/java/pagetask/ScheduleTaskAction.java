/*
 * Hands a captured task to TaskManager's executor when invoked. The argument item is only
 * null-checked; the task captured at construction is the one passed to scheduleDirect, and the
 * result is true once it has been handed off.
 */
package pagetask;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import io.reactivex.Scheduler;

import java.util.Objects;

import app.common.util.NullChecks;

import tasks.Task2;

import kotlin.jvm.functions.Function1;

public final class ScheduleTaskAction implements Function1 {
    public final TaskManager owner;
    public final Task2 task;

    @Override
    public final Object invoke(Object obj) {
        TaskManager owner = this.owner;
        Task2 task = this.task;
        Task2 item = (Task2) obj;
        Object result = PatchProxy.applyThreeRefsWithListener(owner, task, item, null, TaskManager.class, "7");
        boolean booleanValue;
        if (result != PatchProxyResult.class) {
            booleanValue = (Boolean) result;
        } else {
            NullChecks.checkNotNullParameter(owner, "this$0");
            NullChecks.checkNotNullParameter(task, "$task");
            NullChecks.checkNotNullParameter(item, "it");
            Objects.requireNonNull(owner);
            // The executor comes from a PatchProxy substitute when one exists. Otherwise it comes
            // from executorLazy, which resolves the scheduler on first access and returns that
            // same instance afterwards.
            Object cached = PatchProxy.apply(owner, TaskManager.class, "2");
            ((Scheduler) (cached == PatchProxyResult.class ? owner.executorLazy.getValue() : cached)).scheduleDirect(task);
            booleanValue = true;
            PatchProxy.onMethodExit(TaskManager.class, "7");
        }
        return booleanValue;
    }

    public ScheduleTaskAction(TaskManager owner, Task2 task) {
        this.owner = owner;
        this.task = task;
    }
}
