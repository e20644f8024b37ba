/*
 * Error callback that is also told when it is ready and can supply its Session.
 */
package app.callback18;

import app.session.Session;

public interface SessionListener
    extends ErrorReporter
{
    void notifyReady();
    Session getSession();
}
