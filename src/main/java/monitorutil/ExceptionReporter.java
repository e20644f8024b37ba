package monitorutil;

import monitor.BitmapSupplier;

/**
 * Reports a monitor's own faults as custom events through the monitor logger.
 */
public final class ExceptionReporter {
    public static final ExceptionReporter INSTANCE = new ExceptionReporter();

    private ExceptionReporter() {
    }

    public final void report(String key, String message, boolean realtimeReport) {
        BitmapSupplier.logger.log(key, message, realtimeReport);
    }
}
