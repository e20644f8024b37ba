/*
 * Formats the arguments into the pattern with String.format, lets LogWriter.formatMessage combine
 * the result with the tag, and writes it at info level with default LogOptions. A bad pattern
 * throws from String.format.
 */
package app.log;

import com.kwai.robust.PatchProxy;

import logconfig.LogOptions;
import logging.LogWriter;

public class FormattedLogger {

    public static void logFormatted(String tag, String format, Object... args) {
        if (PatchProxy.applyVoidThreeRefs(tag, format, args, null, FormattedLogger.class, "3")) {
            return;
        }
        String message = String.format(format, args);
        message = LogWriter.formatMessage(tag, message, null);
        LogWriter.info(message, LogOptions.getDefault());
    }
}
