// Stands in for the Kwai switch-config SDK's core: its named sources, the user they belong to and the store that keeps that user.
package com.kwai.sdk.switchconfig.internal;

import android.content.Context;

import com.kwai.sdk.switchconfig.SwitchConfigManager;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import appcontext.AppContextHolder;

public class SwitchConfigCore {
    public final SwitchConfigManager manager;
    public final Map<String, SwitchConfigSource> sources = new ConcurrentHashMap<>();
    public volatile String userId = "";
    public final Store store = new Store();

    public SwitchConfigCore(SwitchConfigManager manager) {
        this.manager = manager;
    }

    public static SwitchConfigCore getInstance() {
        return SwitchConfigManager.getInstance().core;
    }

    public SwitchConfigSource getSource(String name) {
        return sources.computeIfAbsent(name, key -> new SwitchConfigSource(key, manager));
    }

    public boolean isEnabled() {
        return true;
    }

    /** Set up once the app has handed its context over. */
    public boolean isInitialized() {
        return getContext() != null;
    }

    public Context getContext() {
        return AppContextHolder.APP;
    }

    /** Keeps the user whose switches are stored; this stand-in runs in one process, so syncing keeps the same id. */
    public static final class Store {
        public volatile String userId = "";

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public void syncUserId(String userId) {
            this.userId = userId;
        }
    }
}
