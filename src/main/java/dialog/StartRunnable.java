/*
 * Runnable that begins a UiTask's visible life. It first notifies the task listener's onStart and
 * then has the presenter run onTaskStart with the task's activity reference and callback, in that
 * order.
 */
package dialog;

import com.kwai.robust.PatchProxy;

import app.common.util.NullChecks;

public final class StartRunnable implements Runnable {
    public final UiTask task;

    @Override
    public final void run() {
        UiTask task = this.task;
        if(!PatchProxy.applyVoidOneRefsWithListener(task, (Object)null, UiTask.class, "10")) {
            NullChecks.checkParameter(task, "this$0");
            task.listener.onStart();
            task.presenter.onTaskStart(task.activityRef, task.callback);
            PatchProxy.onMethodExit(UiTask.class, "10");
        }
    }

    public StartRunnable(UiTask task) {
        this.task = task;
    }
}
