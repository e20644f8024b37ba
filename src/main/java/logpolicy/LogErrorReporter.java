package logpolicy;

/**
 * Where the Vader log SDK reports its own errors.
 */
public interface LogErrorReporter {
    void report(Exception e);
}
