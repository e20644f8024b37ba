package logging;

/**
 * Takes the errors a component reports.
 */
public interface ErrorLogger {

    void log(Throwable th);
}
