/*
 * Error consumer that reports a throwable, with a true flag, to the GroupMetrics instance chosen
 * by the stored id.
 */
package app.configsync;

import io.reactivex.functions.Consumer;

import metrics.GroupMetrics;

public final class SessionErrorHandler implements Consumer {
    /**
     * Serves as the key for GroupMetrics.getInstance, the same role subBiz plays for the other
     * metric reporters here.
     */
    public final String sessionId;

    public SessionErrorHandler(String sessionId) {
        this.sessionId = sessionId;
    }

    @Override
    public final void accept(Object obj) {
        String sessionId = this.sessionId;
        Throwable th = (Throwable) obj;
        GroupMetrics.getInstance(sessionId).reportError(true, th);
    }
}
