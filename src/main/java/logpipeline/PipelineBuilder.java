package logpipeline;

/**
 * Builds a Vader pipeline from its context and settings steps.
 */
public class PipelineBuilder {
    private ContextStep contextStep;
    private PipelineStep step;

    public static PipelineBuilder newBuilder() {
        return new PipelineBuilder();
    }

    public PipelineBuilder withContext(ContextStep contextStep) {
        this.contextStep = contextStep;
        return this;
    }

    public PipelineBuilder withStep(PipelineStep step) {
        this.step = step;
        return this;
    }

    public Pipeline build() {
        return new Pipeline(contextStep, step);
    }
}
