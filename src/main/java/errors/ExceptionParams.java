package errors;

import android.util.Log;

/** The parts of an exception that a report carries: its class, message and stack trace. */
public final class ExceptionParams {
    public final String exceptionClass;
    public final String message;
    public final String stackTrace;

    public ExceptionParams(String exceptionClass, String message, String stackTrace) {
        this.exceptionClass = exceptionClass;
        this.message = message;
        this.stackTrace = stackTrace;
    }

    public static ExceptionParams fromException(Exception exc) {
        return new ExceptionParams(exc.getClass().getName(), exc.getMessage(), Log.getStackTraceString(exc));
    }

    @Override
    public String toString() {
        return "{class=" + exceptionClass + ", message=" + message + ", stack=" + stackTrace + "}";
    }
}
