package app.configsync;

import imclient.SyncListener;

import java.util.concurrent.CopyOnWriteArraySet;

public final class MessageSdkClient {
    public static final CopyOnWriteArraySet<SyncListener> syncListeners = new CopyOnWriteArraySet<>();
}
