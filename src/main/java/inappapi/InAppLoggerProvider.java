package inappapi;

/**
 * Where the in-app push code writes its log lines and custom events.
 */
public interface InAppLoggerProvider {
    void log(String tag, String content);

    void logCustomEvent(String event, String message);

    /** The provider that the in-app push code logs through; null until one is set. */
    Companion Companion = new Companion();

    final class Companion {
        public InAppLoggerProvider instance;
    }
}
