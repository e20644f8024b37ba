/*
 * Runnable that reacts to a UiTask's work succeeding. It uses the callback's state to choose
 * whether the task finishes at once or the loading display is allowed to dismiss later.
 */
package dialog;

import com.kwai.robust.PatchProxy;

import app.log4.LogUtil;
import app.common.util.NullChecks;

public final class TaskSuccessRunnable implements Runnable {
    public final UiTask task;

    @Override
    public final void run() {
        UiTask task = this.task;
        if(!PatchProxy.applyVoidOneRefsWithListener(task, (Object)null, UiTask.class, "9")) {
            NullChecks.checkParameter(task, "this$0");
            // Fast path: in state 0, with a loading display still pending but not yet showing, the
            // pending display is cancelled, success is recorded and the task dismisses here. In
            // state 1 only the delay-dismiss flags are set, and any other state does nothing.
            if(task.callback.getState() == 0 && task.loadingHelper.pending && !task.loadingHelper.isShowing()) {
                LogUtil.logInfo("task success -> so fast.");
                task.loadingHelper.cancel();
                task.success = true;
                task.listener.onSuccess();
                task.dismiss();
            } else if(task.callback.getState() == 1) {
                LogUtil.logInfo("task success -> allow delay dismiss.");
                task.delayDismissAllowed = true;
                task.loadingHelper.setDelayDismiss(true);
            }

            PatchProxy.onMethodExit(UiTask.class, "9");
        }
    }

    public TaskSuccessRunnable(UiTask task) {
        this.task = task;
    }
}
