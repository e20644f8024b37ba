package app.task;

import java.util.Set;

import org.jetbrains.annotations.NotNull;

import app.common.util.l0_2;

public final class PipelineStage extends ActionBase implements Pipelined {

    @NotNull
    public final Set<String> pipeline;

    public PipelineStage(@NotNull Set<String> pipeline) {
        super(null);
        l0_2.p(pipeline, "pipeline");
        // The set is stored as given, not copied here, and getPipeline hands back that same set.
        this.pipeline = pipeline;
    }

    @Override  // app.task.Pipelined
    @NotNull
    public Set<String> getPipeline() {
        return this.pipeline;
    }
}
