/*
 * Turns a Throwable from an inference run into an InferenceResult that carries the error and no
 * value. It uses the id, pipeline, trigger and task captured at construction. The state comes from
 * the error's class: InferenceCanceled gives CANCEL, AbortException gives ABORT, and anything else
 * gives ERROR.
 */
package eve.inference;

import kotlin.jvm.functions.Function1;

import app.lua.TypeValue;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.kwai.sdk.eve.AbortException;
import com.kwai.sdk.eve.InferenceState;
import com.kwai.sdk.eve.internal.common.models.InferenceCanceled;

import eve.inference2.InferenceResult;
import eve.spec.TaskSpec;
import eve.task.InferenceTask;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class InferenceErrorMapper extends Lambda<InferenceResult> implements Function1<Throwable, InferenceResult> {
    public final InferenceTask task;
    public final String pipeline;
    public final String inferenceId;
    public final TypeValue trigger;

    /**
     * Arguments arrive in the order id, pipeline, trigger, task, which differs from the field
     * order; callers must match this order.
     */
    public InferenceErrorMapper(String inferenceId, String pipeline, TypeValue trigger, InferenceTask inferenceTask) {
        super(1);
        this.inferenceId = inferenceId;
        this.pipeline = pipeline;
        this.trigger = trigger;
        this.task = inferenceTask;
    }

    @Override
    @NotNull
    public final InferenceResult invoke(@NotNull Throwable error) {
        InferenceState state;
        // A non-sentinel PatchProxy result is returned as the mapped result without classifying
        // the error.
        Object applyOneRefs = PatchProxy.applyOneRefs(error, this, InferenceErrorMapper.class, "1");
        if (applyOneRefs != PatchProxyResult.class) {
            return (InferenceResult) applyOneRefs;
        }
        Intrinsics.checkNotNullParameter(error, "error");
        // The first matching type wins, and any unrecognised Throwable falls through to ERROR.
        if (error instanceof InferenceCanceled) {
            state = InferenceState.CANCEL;
        } else if (error instanceof AbortException) {
            state = InferenceState.ABORT;
        } else {
            state = InferenceState.ERROR;
        }
        InferenceState inferenceState = state;
        String id = this.inferenceId;
        String pipelineName = this.pipeline;
        // The spec is read when invoke runs, not at construction. Package info is null when the
        // task has no spec.
        TaskSpec spec = this.task.getSpec();
        // The value slot is null and the final processor-results slot is null; only the error and
        // context are filled in.
        return new InferenceResult(inferenceState, id, pipelineName, null, error, this.trigger, spec != null ? spec.getPackageInfo() : null, null);
    }
}
