/*
 * Decides whether one engine run is reported and, if so, runs a KgiUploadTask for it through
 * AsyncExecutor. Runs with neither an engine nor a JNI exception must pass a sampling gate whose
 * threshold comes from KgiConfig; runs carrying either exception skip the gate. Two PatchProxy
 * hooks can end the call early, one on the static entry and one on INSTANCE just before
 * scheduling.
 */
package kgi;

import com.kwai.async.AsyncExecutor;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import app.config15.KgiConfig;

import feature.BaseFeature;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.JvmStatic;

import util.FloatUtils;

import kotlin.jvm.internal.Intrinsics;

public final class KgiUploadScheduler {
    @NotNull
    public static final KgiUploadScheduler INSTANCE = new KgiUploadScheduler();

    @JvmStatic
    public static final void enqueueUpload(int channelId, @Nullable Long triggerTime, long inputTime, long engineEndTime, @NotNull String pvId, @Nullable String engineResult, @NotNull String photoFeatures, @Nullable String engineException, @Nullable String jniException, @NotNull List<? extends BaseFeature> features) {
        // isSupport is checked first, so the boxed argument array is only built when patching is
        // active.
        if (PatchProxy.isSupport(KgiUploadScheduler.class) && PatchProxy.applyVoid(new Object[]{Integer.valueOf(channelId), triggerTime, Long.valueOf(inputTime), Long.valueOf(engineEndTime), pvId, engineResult, photoFeatures, engineException, jniException, features}, null, KgiUploadScheduler.class, "1")) {
            return;
        }
        Intrinsics.checkNotNullParameter(pvId, "pvId");
        Intrinsics.checkNotNullParameter(photoFeatures, "photoFeatures");
        Intrinsics.checkNotNullParameter(features, "features");
        // Uploads without any exception are sampled.
        if (engineException == null && jniException == null) {
            KgiConfig kgiConfig = KgiConfig.INSTANCE;
            Object apply = PatchProxy.apply(kgiConfig, KgiConfig.class, "12");
            // A patch on KgiConfig may supply the threshold, otherwise the delegate's value is
            // used; when shouldSample returns false the run is dropped before any task exists.
            if (!FloatUtils.shouldSample(((Number) (apply == PatchProxyResult.class ? KgiConfig.threshold$delegate.getValue() : apply)).floatValue())) {
                return;
            }
        }
        KgiUploadScheduler scheduler = INSTANCE;
        if (!PatchProxy.isSupport(KgiUploadScheduler.class) || !PatchProxy.applyVoid(new Object[]{Integer.valueOf(channelId), triggerTime, Long.valueOf(inputTime), Long.valueOf(engineEndTime), pvId, engineResult, photoFeatures, engineException, jniException, features}, scheduler, KgiUploadScheduler.class, "2")) {
            // The task captures every argument as given, and the payload is built later when the
            // executor runs it, not on the caller's thread.
            AsyncExecutor.execute(new KgiUploadTask(channelId, triggerTime, inputTime, engineEndTime, pvId, engineResult, photoFeatures, engineException, jniException, features));
        }
    }
}
