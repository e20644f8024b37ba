/*
 * Fans each inference lifecycle callback out to every monitor registered through addMonitor, so a
 * caller can hold one InferenceMonitor while several observers receive the events. Each override
 * first asks PatchProxy whether to take over the call and returns early if it does. Otherwise it
 * walks the monitors list in insertion order and forwards the same arguments unchanged. A
 * JSONException thrown by one monitor in onStart, onPrepare or onResult propagates at once, so the
 * monitors after it do not see that event.
 */
package app.eve.monitor;

import com.kwai.robust.PatchProxy;
import com.kwai.sdk.eve.internal.inference.Inference;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.json.JSONException;

import eve.inference.InferenceProcessor;
import eve.inference2.InferenceResult;
import schedule.SchedulerInfo;

public final class CompositeInferenceMonitor implements InferenceMonitor {

    /**
     * Registered monitors in the order they were added; being public, it can also be changed
     * directly, bypassing the duplicate check in addMonitor.
     */
    public ArrayList<InferenceMonitor> monitors;

    public CompositeInferenceMonitor() {
        if (PatchProxy.applyVoid(this, CompositeInferenceMonitor.class, "11")) {
            return;
        }
        // Starts with no monitors, so every callback forwards to nobody until addMonitor runs.
        monitors = new ArrayList<>();
    }

    @Override
    public void onStart(@NotNull Inference inference) throws JSONException {
        if (PatchProxy.applyVoidOneRefs(inference, this, CompositeInferenceMonitor.class, "10")) {
            return;
        }
        for (InferenceMonitor monitor : monitors) {
            monitor.onStart(inference);
        }
    }

    @Override
    public void onPrepare(@NotNull Inference inference) throws JSONException {
        if (PatchProxy.applyVoidOneRefs(inference, this, CompositeInferenceMonitor.class, "3")) {
            return;
        }
        for (InferenceMonitor monitor : monitors) {
            monitor.onPrepare(inference);
        }
    }

    @Override
    public void onProcessorPrepared(@NotNull Inference inference, @NotNull InferenceProcessor processor, @NotNull SchedulerInfo schedulerInfo) {
        if (PatchProxy.applyVoidThreeRefs(inference, processor, schedulerInfo, this, CompositeInferenceMonitor.class, "6")) {
            return;
        }
        for (InferenceMonitor monitor : monitors) {
            monitor.onProcessorPrepared(inference, processor, schedulerInfo);
        }
    }

    @Override
    public void onProcessorFinished(@NotNull Inference inference, @NotNull InferenceProcessor processor, @NotNull SchedulerInfo schedulerInfo) {
        if (PatchProxy.applyVoidThreeRefs(inference, processor, schedulerInfo, this, CompositeInferenceMonitor.class, "5")) {
            return;
        }
        for (InferenceMonitor monitor : monitors) {
            monitor.onProcessorFinished(inference, processor, schedulerInfo);
        }
    }

    @Override
    public void onResult(@NotNull Inference inference, @NotNull InferenceResult result, @Nullable Object obj) throws JSONException {
        if (PatchProxy.applyVoidThreeRefs(inference, result, obj, this, CompositeInferenceMonitor.class, "4")) {
            return;
        }
        for (InferenceMonitor monitor : monitors) {
            monitor.onResult(inference, result, obj);
        }
    }

    @Override
    public void onError(@NotNull Inference inference, @NotNull InferenceProcessor processor, @Nullable Object param, @Nullable Throwable error, @NotNull SchedulerInfo schedulerInfo) {
        // Five arguments are packed into an Object array for PatchProxy, unlike the fixed-arity
        // helpers the other callbacks use.
        if (PatchProxy.isSupport(CompositeInferenceMonitor.class) && PatchProxy.applyVoid(new Object[]{inference, processor, param, error, schedulerInfo}, this, CompositeInferenceMonitor.class, "7")) {
            return;
        }
        for (InferenceMonitor monitor : monitors) {
            monitor.onError(inference, processor, param, error, schedulerInfo);
        }
    }

    @Override
    public void onComplete(@NotNull Inference inference) {
        if (PatchProxy.applyVoidOneRefs(inference, this, CompositeInferenceMonitor.class, "9")) {
            return;
        }
        for (InferenceMonitor monitor : monitors) {
            monitor.onComplete(inference);
        }
    }

    @Override
    public void onCancel(@NotNull Inference inference) {
        if (PatchProxy.applyVoidOneRefs(inference, this, CompositeInferenceMonitor.class, "8")) {
            return;
        }
        for (InferenceMonitor monitor : monitors) {
            monitor.onCancel(inference);
        }
    }

    /**
     * Registration is idempotent: contains compares with equals, so a monitor already present, or
     * one equal to it, is skipped and never receives an event twice. For example, adding A, B, A
     * leaves [A, B].
     */
    public final void addMonitor(@NotNull InferenceMonitor monitor) {
        if (PatchProxy.applyVoidOneRefs(monitor, this, CompositeInferenceMonitor.class, "1")) {
            return;
        }
        if (monitors.contains(monitor)) {
            return;
        }
        monitors.add(monitor);
    }
}
