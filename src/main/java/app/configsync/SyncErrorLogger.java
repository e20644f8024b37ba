/*
 * Shared, stateless error consumer that logs only the throwable's message text, without the
 * throwable itself. A throwable with no message passes null to the logger.
 */
package app.configsync;

import io.reactivex.functions.Consumer;

import app.logging3.LogHelper;
import imclient.SyncListener;

import java.util.concurrent.CopyOnWriteArraySet;

public final class SyncErrorLogger implements Consumer {
    public static final SyncErrorLogger INSTANCE = new SyncErrorLogger();

    @Override
    public final void accept(Object obj) {
        Throwable th = (Throwable) obj;
        CopyOnWriteArraySet<SyncListener> set = MessageSdkClient.syncListeners;
        LogHelper.error(th.getMessage());
    }
}
