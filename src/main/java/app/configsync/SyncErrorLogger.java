package app.configsync;

import app.logging3.LogHelper;
import imclient.SyncListener;

import java.util.concurrent.CopyOnWriteArraySet;

public final class SyncErrorLogger implements km3.g {
    public static final SyncErrorLogger INSTANCE = new SyncErrorLogger();

    @Override
    public final void accept(Object obj) {
        Throwable th = (Throwable) obj;
        CopyOnWriteArraySet<SyncListener> set = MessageSdkClient.syncListeners;
        LogHelper.error(th.getMessage());
    }
}
