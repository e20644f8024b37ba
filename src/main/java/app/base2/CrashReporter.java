/*
 * Sends caught throwables to the error log under the "@crash" tag. The handler from
 * getExceptionHandler is a method reference to reportThrowable. reportMessage joins type and
 * message with a space and wraps them in a RuntimeException, so the logged stack trace points at
 * the caller.
 */
package app.base2;

import com.velbeno.utility.Log;

public class CrashReporter {
    public static final CrashReporter instance = new CrashReporter();

    /** Takes an exception that was caught, and reports it. */
    public interface ExceptionHandler {
        void onException(Throwable throwable);
    }

    public ExceptionHandler getExceptionHandler() {
        return CrashReporter::reportThrowable;
    }

    public static void reportThrowable(Throwable t) {
        Log.e("@crash", "", t);
    }


    public static void reportMessage(String type, String msg) {
        reportThrowable(new RuntimeException(type + " " + msg));
    }
}
