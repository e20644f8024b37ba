/*
 * Global access point for event logging: getLogger lazily installs a NoOpLogger when no Logger has
 * been assigned, and the static helpers forward isEnabled, flush and setSessionId to whichever
 * Logger is current. The public logger field can be replaced at any time, and the no-op types give
 * callers chainable builders that drop every value.
 */
package logging5;

public class LogManager {
    /**
     * One shared builder whose every put returns itself, so chained calls keep working while
     * discarding their values.
     */
    public static final EventBuilder emptyBuilder = new NoOpEventBuilder();
    /**
     * volatile so the double-checked locking in getLogger publishes a fully built logger; a Logger
     * assigned before the first getLogger call is kept.
     */
    public static volatile Logger logger = null;

    public static Logger getLogger() {
        if (logger == null) {
            synchronized (LogManager.class) {
                // The second null check inside the lock stops two racing threads from each
                // installing a NoOpLogger.
                if (logger == null) {
                    logger = new NoOpLogger();
                }

            }
        }

        return logger;
    }

    public static boolean isEnabled() {
        return LogManager.getLogger().isEnabled();
    }

    public static void flush() {
        getLogger().flush();
    }

    public static final class NoOpEventBuilder implements EventBuilder {
        @Override
        public EventBuilder putLong(String key, long value) {
            return this;
        }

        @Override
        public EventBuilder putInt(String key, int value) {
            return this;
        }

        @Override
        public EventBuilder putDouble(String key, double value) {
            return this;
        }

        @Override
        public EventBuilder putValue(String key, Object value) {
            return this;
        }

        @Override
        public void flush() {
        }
    }

    public interface EventBuilder {
        EventBuilder putLong(String key, long value);

        EventBuilder putInt(String key, int value);

        EventBuilder putDouble(String key, double value);

        EventBuilder putValue(String key, Object value);

        void flush();
    }

    public interface Logger {
        void setSessionId(String sessionId);

        EventBuilder startEvent(String eventName);

        boolean isEnabled();

        void flush();
    }

    public static void setSessionId(String sessionId) {
        getLogger().setSessionId(sessionId);
    }
}
