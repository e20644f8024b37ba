package com.kwai.framework.network.monitor;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;

import app.init.InitHost;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import plugin3.ServiceLocator;

@RunWith(RobolectricTestRunner.class)
public class NetworkMonitorInitModuleTest {

    public static class Listener {
        final List<Object> events = new ArrayList<>();

        @Subscribe
        public void onEvent(NetworkTypeMonitor.NetworkTypeChangedEvent event) {
            events.add(event);
        }
    }

    // The started network monitor watches the default network: a network that comes or goes reaches
    // the event bus's subscribers as a network type change.
    @Test
    public void aDefaultNetworkChangeReachesSubscribers() {
        ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        Set<ConnectivityManager.NetworkCallback> callbacks = new HashSet<>(shadowOf(manager).getNetworkCallbacks());
        InitHost host = ServiceLocator.get(-2118755940);
        host.getInitTasks().stream().filter(task -> task instanceof NetworkMonitorInitModule)
                .reduce((first, last) -> last).get().execute();
        Set<ConnectivityManager.NetworkCallback> added = new HashSet<>(shadowOf(manager).getNetworkCallbacks());
        added.removeAll(callbacks);
        assertEquals(1, added.size());

        Listener listener = new Listener();
        EventBus.getDefault().register(listener);
        try {
            ConnectivityManager.NetworkCallback callback = added.iterator().next();
            callback.onLost(manager.getActiveNetwork());
            callback.onAvailable(manager.getActiveNetwork());
        } finally {
            EventBus.getDefault().unregister(listener);
        }
        assertEquals(2, listener.events.size());
    }
}
