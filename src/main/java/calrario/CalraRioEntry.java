package calrario;

import logging.BaseLogger;

import org.jetbrains.annotations.NotNull;

/**
 * Shared logger tagged "CalraRio"; the false flag is passed through to BaseLogger.
 */
public final class CalraRioEntry extends BaseLogger {
    @NotNull
    public static final CalraRioEntry instance = new CalraRioEntry();

    public CalraRioEntry() {
        super("CalraRio", false);
    }
}
