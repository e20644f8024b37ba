/*
 * Runnable that asks a UiTask's presenter to show its loading display, passing the task's weak
 * activity reference and dialog callback.
 */
package dialog;

import com.kwai.robust.PatchProxy;

import app.common.util.NullChecks;

public final class ShowLoadingRunnable implements Runnable {
    public final UiTask task;

    @Override
    public final void run() {
        UiTask task = this.task;
        if(!PatchProxy.applyVoidOneRefsWithListener(task, (Object)null, UiTask.class, "11")) {
            NullChecks.checkParameter(task, "this$0");
            task.presenter.showLoading(task.activityRef, task.callback);
            PatchProxy.onMethodExit(UiTask.class, "11");
        }
    }

    public ShowLoadingRunnable(UiTask task) {
        this.task = task;
    }
}
