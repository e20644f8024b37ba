package events;

import app.evmero.EvmeroLogger;

public class InAppEvent {
    /** How the user got logged in: which flag is set, and the source that asked. */
    public boolean addAccount;
    public boolean switchAccount;
    public boolean register;
    public boolean resetPassword;
    public String source;

    /** Reports a named custom event. */
    public static final class EventLogger {
        public final String name;

        public EventLogger(String name) {
            this.name = name;
        }

        public static EventLogger create(String name) {
            return new EventLogger(name);
        }

        public void log() {
            EvmeroLogger.logCustomEvent(name, null);
        }
    }
}
