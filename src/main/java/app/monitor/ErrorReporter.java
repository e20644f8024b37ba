package app.monitor;

import app.event.ErrorEvent;
import app.velvara.AppEnvironment2;

/**
 * Reports caught errors to the environment's logger.
 */
public final class ErrorReporter {
    public static final ErrorReporter INSTANCE = new ErrorReporter();

    public void report(ErrorEvent event) {
        AppEnvironment2.INSTANCE.getLogger().e("ErrorReporter", event.type + " " + event.key + ": " + event.message);
    }
}
