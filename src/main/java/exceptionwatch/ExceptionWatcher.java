package exceptionwatch;

/**
 * Hears of exceptions the app caught and chose to report.
 */
public final class ExceptionWatcher {

    public interface ExceptionListener {
        void onException(Exception exception);
    }
}
