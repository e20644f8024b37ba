/*
 * Implements every InferenceMonitor callback as a no-op, for use where a monitor is required but
 * nothing should be recorded, or as a base whose subclasses override only the events they need.
 * Each method only runs its PatchProxy check and then returns, whatever that check answers. None
 * of these overrides declares JSONException, so a subclass overriding onStart, onPrepare or
 * onResult from here cannot throw that checked exception either.
 */
package app.eve.monitor;

import com.kwai.robust.PatchProxy;
import com.kwai.sdk.eve.internal.inference.Inference;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import eve.inference.InferenceProcessor;
import eve.inference2.InferenceResult;
import schedule.SchedulerInfo;

public class EmptyInferenceMonitor implements InferenceMonitor {

    /**
     * The early return and the fall-through end the same way, because there is no body after the
     * check.
     */
    @Override
    public void onStart(@NotNull Inference inference) {
        if (PatchProxy.applyVoidOneRefs(inference, this, EmptyInferenceMonitor.class, "8")) {
            return;
        }
    }

    @Override
    public void onPrepare(@NotNull Inference inference) {
        if (PatchProxy.applyVoidOneRefs(inference, this, EmptyInferenceMonitor.class, "1")) {
            return;
        }
    }

    @Override
    public void onProcessorPrepared(@NotNull Inference inference, @NotNull InferenceProcessor processor, @NotNull SchedulerInfo schedulerInfo) {
        if (PatchProxy.applyVoidThreeRefs(inference, processor, schedulerInfo, this, EmptyInferenceMonitor.class, "4")) {
            return;
        }
    }

    @Override
    public void onProcessorFinished(@NotNull Inference inference, @NotNull InferenceProcessor processor, @NotNull SchedulerInfo schedulerInfo) {
        if (PatchProxy.applyVoidThreeRefs(inference, processor, schedulerInfo, this, EmptyInferenceMonitor.class, "3")) {
            return;
        }
    }

    @Override
    public void onResult(@NotNull Inference inference, @NotNull InferenceResult result, @Nullable Object obj) {
        if (PatchProxy.applyVoidThreeRefs(inference, result, obj, this, EmptyInferenceMonitor.class, "2")) {
            return;
        }
    }

    /**
     * Uses the array form of PatchProxy because five arguments exceed the one-, two- and
     * three-reference helpers used by the other methods.
     */
    @Override
    public void onError(@NotNull Inference inference, @NotNull InferenceProcessor processor, @Nullable Object param, @Nullable Throwable error, @NotNull SchedulerInfo schedulerInfo) {
        if (PatchProxy.isSupport(EmptyInferenceMonitor.class) && PatchProxy.applyVoid(new Object[]{inference, processor, param, error, schedulerInfo}, this, EmptyInferenceMonitor.class, "5")) {
            return;
        }
    }

    @Override
    public void onComplete(@NotNull Inference inference) {
        if (PatchProxy.applyVoidOneRefs(inference, this, EmptyInferenceMonitor.class, "7")) {
            return;
        }
    }

    @Override
    public void onCancel(@NotNull Inference inference) {
        if (PatchProxy.applyVoidOneRefs(inference, this, EmptyInferenceMonitor.class, "6")) {
            return;
        }
    }
}
