/*
 * Logs a failed sub-bundle download through the parent task's updater, naming both the sub config
 * and the parent's sub config and passing the throwable to logError. It only logs and changes no
 * state.
 */
package app.kxb.update2;

import io.reactivex.functions.Consumer;

import com.kwai.robust.PatchProxy;

import plugin.bundle.SubBundleConfig;

public final class SubDownloadFailureLogger<T> implements Consumer {
    public final StepSubTask parentTask;
    public final SubBundleConfig subTask;

    public SubDownloadFailureLogger(StepSubTask stepSubTask, SubBundleConfig subBundleConfig) {
        this.parentTask = stepSubTask;
        this.subTask = subBundleConfig;
    }

    @Override
    public void accept(Object value) {
        Throwable e = (Throwable) value;
        if (!PatchProxy.applyVoidOneRefs(e, this, SubDownloadFailureLogger.class, "1")) {
            this.parentTask.updater.logError("download sub failed: " + this.subTask + " " + String.valueOf(this.parentTask.subConfig), e);
        }
    }
}
