/*
 * Stage that carries a set of pipeline names. The constructor rejects null and stores the caller's
 * set without copying it, so later changes to that set show through getPipeline().
 */
package app.task;

import java.util.Set;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

public final class PipelineStage extends ActionBase implements Pipelined {

    @NotNull
    public final Set<String> pipeline;

    public PipelineStage(@NotNull Set<String> pipeline) {
        super(null);
        Intrinsics.checkNotNullParameter(pipeline, "pipeline");
        this.pipeline = pipeline;
    }

    @Override  // app.task.Pipelined
    @NotNull
    public Set<String> getPipeline() {
        return this.pipeline;
    }
}
