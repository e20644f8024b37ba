package logging;

/** Receives the exceptions that a bridge catches while it dispatches a call. */
public interface ExceptionLogger {
    void logException(Throwable throwable);
}
