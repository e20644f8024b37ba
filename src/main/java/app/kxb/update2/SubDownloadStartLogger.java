/*
 * Subscription hook for a sub-bundle download that logs at info level which sub config is starting
 * and under which parent sub config. The Disposable it receives is only handed to the patch hook
 * and is never disposed here.
 */
package app.kxb.update2;

import io.reactivex.functions.Consumer;

import io.reactivex.disposables.Disposable;

import com.kwai.robust.PatchProxy;

import app.kxb2.PatchLogger;
import plugin.bundle.SubBundleConfig;

public final class SubDownloadStartLogger<T> implements Consumer {
    public final StepSubTask parentTask;
    public final SubBundleConfig subTask;

    public SubDownloadStartLogger(StepSubTask stepSubTask, SubBundleConfig subBundleConfig) {
        this.parentTask = stepSubTask;
        this.subTask = subBundleConfig;
    }

    @Override
    public void accept(Object value) {
        if (!PatchProxy.applyVoidOneRefs((Disposable) value, this, SubDownloadStartLogger.class, "1")) {
            PatchLogger.info$default(this.parentTask.updater, "download sub start: " + this.subTask + ", " + String.valueOf(this.parentTask.subConfig), null, 2, null);
        }
    }
}
