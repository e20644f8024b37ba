package com.kwai.framework.network.monitor;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;

import appcontext.AppContextHolder;

import com.kwai.framework.init.TTIInitModule;

import org.greenrobot.eventbus.EventBus;

import startup.InitArgs;

/**
 * Watches the default network from the start; each change reaches subscribers as a NetworkTypeChangedEvent.
 */
public class NetworkMonitorInitModule extends TTIInitModule {
    @Override
    public void execute(InitArgs args) {
        ConnectivityManager manager = (ConnectivityManager) AppContextHolder.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        manager.registerDefaultNetworkCallback(new ConnectivityManager.NetworkCallback() {
            @Override
            public void onAvailable(Network network) {
                EventBus.getDefault().post(new NetworkTypeMonitor.NetworkTypeChangedEvent());
            }

            @Override
            public void onLost(Network network) {
                EventBus.getDefault().post(new NetworkTypeMonitor.NetworkTypeChangedEvent());
            }
        });
    }
}
