package bridgelog;

/**
 * Receives the bridge's log lines by level, each with its tag and an optional throwable.
 */
public interface Logger {
    void d(String tag, String message, Throwable throwable);

    void e(String tag, String message, Throwable throwable);

    void i(String tag, String message, Throwable throwable);

    void v(String tag, String message, Throwable throwable);

    void w(String tag, String message, Throwable throwable);
}
