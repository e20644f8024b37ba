package logger;

import android.util.Log;

import format.FormatterConfig;

/**
 * Turns log arguments and throwables into message text.
 */
public final class MessageFormatter {
    public static FormatterConfig config = new FormatterConfig();

    public static StringBuilder joinArgs(Object[] args) {
        StringBuilder builder = new StringBuilder();
        if (args != null) {
            for (Object arg : args) {
                if (builder.length() > 0) {
                    builder.append(",");
                }
                builder.append(arg);
            }
        }
        return builder;
    }

    public static String stackTraceOf(Throwable throwable) {
        return Log.getStackTraceString(throwable);
    }
}
