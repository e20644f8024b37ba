// Stands in for the KRN (Kwai React Native) SDK's app lifecycle manager: the app switches it on and
// registers the listeners that follow the app's lifecycle.
package com.kuaishou.krn.lifecycle;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class AppLifecycleManager {
    /** Set by the app's KRN init; listeners are only kept while it is on. */
    public static volatile boolean enabled;

    private static final AppLifecycleManager INSTANCE = new AppLifecycleManager();

    private final List<Object> listeners = new CopyOnWriteArrayList<>();

    private AppLifecycleManager() {
    }

    public static AppLifecycleManager getInstance() {
        return INSTANCE;
    }

    public void register(Object listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void unregister(Object listener) {
        listeners.remove(listener);
    }

    public List<Object> getListeners() {
        return listeners;
    }
}
