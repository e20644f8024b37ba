package logpipeline;

import logcontrol.LogController;

/**
 * A Vader client's parts: its log controller, given the log-control config of the settings step.
 */
public class Pipeline {
    public final ContextStep contextStep;
    public final PipelineStep step;
    private final LogController controller;

    public Pipeline(ContextStep contextStep, PipelineStep step) {
        this.contextStep = contextStep;
        this.step = step;
        this.controller = new LogController(step.config.getLogger());
        if (step.controlConfig != null && !step.controlConfig.isEmpty()) {
            controller.applyConfig(step.controlConfig);
        }
    }

    public LogController controller() {
        return controller;
    }
}
