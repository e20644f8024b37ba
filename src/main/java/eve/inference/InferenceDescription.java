/*
 * A zero-argument function that builds a log message describing one inference build. It captures
 * the task, id, pipeline and inference at construction. The text is assembled only when invoke
 * runs, and again on every call.
 */
package eve.inference;

import kotlin.jvm.functions.Function0;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.kwai.sdk.eve.internal.inference.Inference;

import eve.task.InferenceTask;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Lambda;

public final class InferenceDescription extends Lambda<String> implements Function0<String> {
    public final InferenceTask task;
    public final String id;
    public final String pipeline;
    public final Inference inference;

    /**
     * super(0) declares an arity of zero, which matches Function0.
     */
    public InferenceDescription(InferenceTask inferenceTask, String id, String pipeline, Inference inference) {
        super(0);
        this.task = inferenceTask;
        this.id = id;
        this.pipeline = pipeline;
        this.inference = inference;
    }

    @Override
    public final @NotNull String invoke() {
        Object apply = PatchProxy.apply(this, InferenceDescription.class, "1");
        if (apply != PatchProxyResult.class) {
            return (String) apply;
        }
        // For example, task name "t", id "1", pipeline "p" and inference id "x" give
        // "EveInferenceManager#buildInference t id=1, pipeline=p inferenceId=x". There is no comma
        // before inferenceId.
        return "EveInferenceManager#buildInference " + this.task.getName() + " id=" + this.id + ", pipeline=" + this.pipeline + " inferenceId=" + this.inference.getInferenceId();
    }
}
