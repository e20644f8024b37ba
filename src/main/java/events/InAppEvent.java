package events;

import app.evmero.EvmeroLogger;

public class InAppEvent {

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
