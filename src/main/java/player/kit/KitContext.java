package player.kit;

import sessionkey.SessionKey;

/**
 * Context of one player kit view; answers the service registered for a class, or null.
 */
public interface KitContext {
    <T> T getService(Class<T> cls);

    /**
     * Whether a session was started on the view and not released since.
     */
    boolean isStarted();

    /**
     * Key of the started session, or null.
     */
    SessionKey getSessionKey();
}
