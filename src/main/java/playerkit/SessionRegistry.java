package playerkit;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import playersession.PlayerSession;
import sessionkey.SessionKey;

/**
 * The running player sessions by their key; a session is registered while it is started.
 */
public final class SessionRegistry {
    public static final Map<SessionKey, PlayerSession> sessions = new ConcurrentHashMap<>();
}
