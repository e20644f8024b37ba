package app.configsync;

import imclient.SyncListener;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * Client config sync state shared by all sub-businesses: the sub-businesses whose config was
 * synced, and the sync listeners (those of MessageSdkClient).
 */
public final class ClientConfigStore {
    public static final CopyOnWriteArraySet<SyncListener> listeners = MessageSdkClient.syncListeners;

    public static final Set<String> syncedSubBizs = ConcurrentHashMap.newKeySet();
}
