/*
 * Delayed start for an async session. When a tick arrives, it logs the configured minimum sync
 * interval and starts the AsyncSessionManager for the given key.
 */
package app.configsync;

import io.reactivex.functions.Consumer;

import app.logging3.LogHelper;
import support.AsyncSessionManager;

public final class PendingSessionStarter implements Consumer {
    public final long syncIntervalMs;
    public final String sessionKey;

    public PendingSessionStarter(long syncIntervalMs, String sessionKey) {
        this.syncIntervalMs = syncIntervalMs;
        this.sessionKey = sessionKey;
    }

    @Override
    public final void accept(Object obj) {
        long syncIntervalMs = this.syncIntervalMs;
        String sessionKey = this.sessionKey;
        Long tick = (Long) obj;
        LogHelper.log("MessageSDKClient", "start pending async session after clientSyncMinIntervalMs=" + syncIntervalMs);
        // Every arriving tick calls start again, so a source that emits more than once starts the
        // manager more than once.
        AsyncSessionManager.getInstance(sessionKey).start();
    }
}
