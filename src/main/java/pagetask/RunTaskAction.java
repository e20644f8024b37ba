/*
 * Stateless shared action that runs the task it is given synchronously and answers true, unless a
 * PatchProxy substitute supplies the result instead.
 */
package pagetask;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import app.common.util.NullChecks;

import tasks.Task2;

import kotlin.jvm.functions.Function1;

public final class RunTaskAction implements Function1 {
    /**
     * A single instance serves every caller, since the action holds no fields.
     */
    public static final RunTaskAction instance = new RunTaskAction();

    @Override
    public final Object invoke(Object obj) {
        Task2 task = (Task2) obj;
        Object result = PatchProxy.applyOneRefsWithListener(task, null, TaskScheduler.class, "16");
        boolean booleanValue;
        if (result != PatchProxyResult.class) {
            booleanValue = (Boolean) result;
        } else {
            NullChecks.checkNotNullParameter(task, "it");
            task.execute();
            booleanValue = true;
            PatchProxy.onMethodExit(TaskScheduler.class, "16");
        }
        return booleanValue;
    }
}
