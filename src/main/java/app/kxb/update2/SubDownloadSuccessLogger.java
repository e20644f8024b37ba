/*
 * Logs at info level that a sub-bundle download succeeded, naming the sub config and the parent
 * task's sub config. The Boolean it receives is not inspected, so a false value is logged as
 * success too.
 */
package app.kxb.update2;

import io.reactivex.functions.Consumer;

import com.kwai.robust.PatchProxy;

import app.kxb2.PatchLogger;
import plugin.bundle.SubBundleConfig;

public final class SubDownloadSuccessLogger<T> implements Consumer {
    public final StepSubTask parentTask;
    public final SubBundleConfig subTask;

    public SubDownloadSuccessLogger(StepSubTask stepSubTask, SubBundleConfig subBundleConfig) {
        this.parentTask = stepSubTask;
        this.subTask = subBundleConfig;
    }

    @Override
    public void accept(Object value) {
        if (!PatchProxy.applyVoidOneRefs((Boolean) value, this, SubDownloadSuccessLogger.class, "1")) {
            PatchLogger.info$default(this.parentTask.updater, "download sub success: " + this.subTask + ", " + String.valueOf(this.parentTask.subConfig), null, 2, null);
        }
    }
}
