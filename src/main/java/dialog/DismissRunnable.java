/*
 * Runnable that ends a UiTask. Unless the task already reports finished, it calls the task
 * listener's onFinish with the task's success flag, so a run after the task has finished reports
 * nothing.
 */
package dialog;

import com.kwai.robust.PatchProxy;

import app.common.util.NullChecks;

public final class DismissRunnable implements Runnable {
    public final UiTask task;

    @Override
    public final void run() {
        UiTask task = this.task;
        if(!PatchProxy.applyVoidOneRefsWithListener(task, (Object)null, UiTask.class, "12")) {
            NullChecks.checkParameter(task, "this$0");
            if(!task.isFinished()) {
                task.listener.onFinish(task.success);
            }

            PatchProxy.onMethodExit(UiTask.class, "12");
        }
    }

    public DismissRunnable(UiTask task) {
        this.task = task;
    }
}
