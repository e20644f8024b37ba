package app.lazy2;

import java.io.PrintWriter;
import java.io.StringWriter;

/**
 * Writes a throwable with its stack trace and causes as text, for logs.
 */
public final class GeneralOptions {
    public static String getStackTraceString(Throwable throwable) {
        if (throwable == null) {
            return "";
        }
        StringWriter writer = new StringWriter();
        PrintWriter printWriter = new PrintWriter(writer);
        throwable.printStackTrace(printWriter);
        printWriter.flush();
        return writer.toString();
    }

    public static String formatThrowable(Throwable throwable) {
        return getStackTraceString(throwable);
    }

    public static String describe(Throwable throwable) {
        return getStackTraceString(throwable);
    }
}
