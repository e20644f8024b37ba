/*
 * A two-argument function that combines an inference's result with per-processor results into a
 * SUCCESS InferenceResult. It uses the id, pipeline, trigger and task captured at construction.
 * Unlike the error mapper, it fills the value and processor map and leaves the error null.
 */
package eve.inference;

import kotlin.jvm.functions.Function2;

import app.eve.monitor.Processor;
import app.eve.monitor.ProcessorResult;
import app.lua.TypeValue;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.kwai.sdk.eve.InferenceState;
import com.kwai.sdk.eve.internal.inference.Inference;

import eve.inference2.InferenceResult;
import eve.spec.TaskSpec;
import eve.task.InferenceTask;

import java.util.Map;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class InferenceSuccessMapper extends Lambda<InferenceResult> implements Function2<Inference.ResultWithUpload, Map<Processor, ProcessorResult>, InferenceResult> {
    public final String pipeline;
    public final TypeValue trigger;
    public final InferenceTask task;
    public final String inferenceId;

    /**
     * Arguments arrive in the order id, pipeline, trigger, task; callers must keep this order.
     */
    public InferenceSuccessMapper(String inferenceId, String pipeline, TypeValue trigger, InferenceTask inferenceTask) {
        super(2);
        this.inferenceId = inferenceId;
        this.pipeline = pipeline;
        this.trigger = trigger;
        this.task = inferenceTask;
    }

    @Override
    @NotNull
    public final InferenceResult invoke(@NotNull Inference.ResultWithUpload resultWithUpload, @NotNull Map<Processor, ProcessorResult> processorResult) {
        // A non-sentinel PatchProxy result replaces the whole mapping.
        Object applyTwoRefs = PatchProxy.applyTwoRefs(resultWithUpload, processorResult, this, InferenceSuccessMapper.class, "1");
        if (applyTwoRefs != PatchProxyResult.class) {
            return (InferenceResult) applyTwoRefs;
        }
        Intrinsics.checkNotNullParameter(resultWithUpload, "resultWithUpload");
        Intrinsics.checkNotNullParameter(processorResult, "processorResult");
        String id = this.inferenceId;
        String pipelineName = this.pipeline;
        // Only the result part is kept; the upload part of ResultWithUpload is not copied into the
        // InferenceResult.
        TypeValue typeValue = resultWithUpload.result;
        // The spec is read when invoke runs. Package info is null when the task has no spec.
        TaskSpec spec = this.task.getSpec();
        return new InferenceResult(InferenceState.SUCCESS, id, pipelineName, typeValue, null, this.trigger, spec != null ? spec.getPackageInfo() : null, processorResult);
    }
}
