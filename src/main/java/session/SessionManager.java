package session;

import org.jetbrains.annotations.NotNull;

import app.log.EventLogger;

/**
 * The session that events are stamped with: the process-wide session id of the event log.
 */
public final class SessionManager {
    @NotNull
    public static final Companion Companion = new Companion();

    private SessionManager() {
    }

    public static final class Companion {
        @NotNull
        public String getSessionId() {
            return EventLogger.getSessionId();
        }
    }
}
