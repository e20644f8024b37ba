package com.velbeno.plugin.tencent.map;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

import host.bridge.HostBridgeHolder;
import location.RequesterApi;

/**
 * Keeps the location requests that are running; engines are made only once the host has a context.
 */
public final class MapLocationManager {
    public static final MapLocationManager INSTANCE = new MapLocationManager();

    public final Set<RequesterApi> requesters = new CopyOnWriteArraySet<>();

    public static MapLocationManager getInstance() {
        return INSTANCE;
    }

    public boolean isInited() {
        return HostBridgeHolder.getHost().getContext() != null;
    }

    public void recordRequesterAdd(RequesterApi requester) {
        requesters.add(requester);
    }

    public void recordRequesterRemove(RequesterApi requester) {
        requesters.remove(requester);
    }
}
