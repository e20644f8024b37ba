/*
 * UiTask.TaskListener that, when run, logs and shows a fixed message through the DialogCallback
 * toast. Finish, step and error callbacks do nothing, so a failed task produces no toast.
 */
package plugin.task;

import com.kwai.robust.PatchProxy;

import app.log4.LogUtil;

import dialog.DialogCallback;
import dialog.UiTask;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ToastTask extends UiTask.TaskListener {
    @NotNull
    public final String message;
    @NotNull
    public final DialogCallback toastUi;

    @Override // dialog.UiTask.TaskListener
    public void onFinish() {
    }

    @Override // dialog.UiTask.TaskListener
    public void onStep(int progress) {
    }

    @Override // dialog.UiTask.TaskListener
    public void run() {
        // When PatchProxy handles run, neither the log line nor the toast happens.
        if (!PatchProxy.applyVoid(this, ToastTask.class, "1")) {
            LogUtil.logInfo("background success -> toast msg.");
            this.toastUi.showToast(this.message);
        }
    }

    @Override // dialog.UiTask.TaskListener
    public void onError(@Nullable Exception exc) {
    }

    public ToastTask(@NotNull DialogCallback dialogCallback, @NotNull String message) {
        this.toastUi = dialogCallback;
        this.message = message;
    }
}
