/*
 * Default logger installed by LogManager.getLogger: it reports itself disabled and hands every
 * event the shared empty builder, so nothing is recorded.
 */
package logging5;

public class NoOpLogger implements LogManager.Logger {
    @Override
    public LogManager.EventBuilder startEvent(String eventName) {
        return LogManager.emptyBuilder;
    }

    @Override
    public void setSessionId(String sessionId) {
    }

    @Override
    public boolean isEnabled() {
        return false;
    }

    @Override
    public void flush() {
    }
}
