package app.renbetor;

/**
 * The host's log channel that SDK reporters send their stat events through.
 */
public interface RnHostContext {
    /** Sends what is queued for the given sub-business now. */
    void flush(String subBiz);

    void logEvent(StatEvent event);
}
