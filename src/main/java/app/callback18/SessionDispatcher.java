/*
 * Callback that is handed a Session object through onSession.
 */
package app.callback18;

import app.session.Session;

public interface SessionDispatcher {
    
    void onSession(Session s);
}
