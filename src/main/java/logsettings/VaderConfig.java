package logsettings;

import logpolicy.LogErrorReporter;

/**
 * The settings a Vader client is started with: where its own errors go.
 */
public class VaderConfig {
    private final LogErrorReporter logger;

    public VaderConfig(LogErrorReporter logger) {
        this.logger = logger;
    }

    public LogErrorReporter getLogger() {
        return logger;
    }
}
