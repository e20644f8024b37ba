/*
 * Holds process-wide session state as static singletons: the SessionMap of live ContainerSessions
 * keyed by session id, the SessionSwitchManager with stored switches, and the
 * SessionMessageManager that routes bus events. Both getters return the static fields, whatever
 * instance they are called on.
 */
package app.webview.session;

import java.util.Map;
import org.jetbrains.annotations.NotNull;

public final class SessionManager {
    public static final SessionManager instance = new SessionManager();

    public static final Map<String, ContainerSession> sessionMap = new SessionMap();

    @NotNull
    public static final SessionSwitchManager switchManager = new SessionSwitchManager();

    @NotNull
    public static final SessionMessageManager messageManager = new SessionMessageManager();

    @NotNull
    public final SessionMessageManager getMessageManager() {
        return messageManager;
    }

    @NotNull
    public final SessionSwitchManager getSwitchManager() {
        return switchManager;
    }
}
