/*
 * Process-wide holder for a list of LogRecord sessions and an optional SessionListener, reached
 * through a lazily created, double-checked singleton.
 */
package app.session2;

import app.log12.LogRecord;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import java.util.ArrayList;
import java.util.List;

public class SessionManager {

    public List<LogRecord> sessions;
    /**
     * volatile, so a thread that reads a non-null instance also sees its constructed sessions
     * list.
     */
    public volatile static SessionManager instance = null;

    public SessionListener listener;

    public SessionListener getListener() {
        if (listener != null) return listener;
        return null;
    }

    public SessionManager() {
        if (PatchProxy.applyVoid(this, SessionManager.class, "1")) return;
        sessions = new ArrayList<>();
    }

    public static SessionManager getInstance() {
        // Any value other than the PatchProxyResult sentinel replaces the singleton lookup
        // entirely.
        Object apply = PatchProxy.apply(null, SessionManager.class, "2");
        if (apply != PatchProxyResult.class) return (SessionManager) apply;
        // The outer check skips locking once the instance exists. The inner check, under the class
        // lock, stops two racing callers from each building an instance.
        if (instance == null) {
            synchronized (SessionManager.class) {
                if (instance == null) instance = new SessionManager();
            }
        }
        return instance;
    }

    public interface SessionListener {
        void onSessionChanged(LogRecord record);
    }

}
