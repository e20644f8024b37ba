package app.log;

/**
 * Logs the pages of a session.
 */
public class PageLogger {

    public interface DetachListener {
        void detachPage(LogPage page);
    }
}
