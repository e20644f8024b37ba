/*
 * Chain-of-responsibility contract for log records: an interceptor reads the chain's record and
 * calls proceed to pass a record on.
 */
package app.log12;

public interface Interceptor2 {

    public interface Chain2 {
        LogRecord getRequest();

        LogRecord proceed(LogRecord logRecord);
    }

    LogRecord intercept(Chain2 chain);
}
