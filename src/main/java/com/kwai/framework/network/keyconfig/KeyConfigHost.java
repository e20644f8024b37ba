package com.kwai.framework.network.keyconfig;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import app.keyconfig.KeyConfigManager;

import com.kuaishou.gifshow.network.degrade.RequestTiming;

import degrade.RequestDegrader;

import io.reactivex.Observable;

import keyconfig.KeyConfigApi;

import keyconfigmodel.BridgeInfo;
import keyconfigmodel.KeyConfig;

import java.util.Collections;

import plugin3.ServiceLocator;

import response.ResponseMapper;

/**
 * The key config service (910572950): keeps the config last fetched through the KEYCONFIG route.
 */
public class KeyConfigHost implements BridgeInfo, app.keyconfig.BridgeInfo, degrade.BridgeInfo, KeyConfigManager {
    volatile KeyConfig keyConfig;
    final List<KeyConfigManager.Listener> listeners = new CopyOnWriteArrayList<>();
    // The key config of this build carries no degrade config, so no path is degraded.
    final RequestDegrader degrader = new RequestDegrader(Collections.emptyMap());

    @Override
    public KeyConfig getKeyConfig() {
        KeyConfig config = keyConfig;
        return config == null ? new KeyConfig() : config;
    }

    @Override
    public Observable<KeyConfig> requestKeyConfig(RequestTiming timing) {
        return ((KeyConfigApi) ServiceLocator.get(1172164786)).getKeyConfig(timing)
                .map(new ResponseMapper<KeyConfig>())
                .doOnNext(config -> {
                    keyConfig = config;
                    for (KeyConfigManager.Listener listener : listeners) {
                        listener.onKeyConfigUpdated(config);
                    }
                })
                .doOnError(error -> {
                    for (KeyConfigManager.Listener listener : listeners) {
                        listener.onError(error);
                    }
                });
    }

    @Override
    public void addListener(KeyConfigManager.Listener listener) {
        listeners.add(listener);
    }

    @Override
    public Observable<KeyConfig> fetchKeyConfig(RequestTiming timing) {
        return requestKeyConfig(timing);
    }

    @Override
    public RequestDegrader getDegrader() {
        return degrader;
    }
}
