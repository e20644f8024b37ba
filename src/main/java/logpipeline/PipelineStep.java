package logpipeline;

import logsettings.VaderConfig;

/**
 * The part of a Vader pipeline that the client's settings and its log-control config (JSON) give.
 */
public class PipelineStep {
    public final VaderConfig config;
    public final String controlConfig;

    public PipelineStep(VaderConfig config, String controlConfig) {
        this.config = config;
        this.controlConfig = controlConfig;
    }
}
