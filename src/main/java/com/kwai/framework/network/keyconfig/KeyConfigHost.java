package com.kwai.framework.network.keyconfig;

import com.kuaishou.gifshow.network.degrade.RequestTiming;

import io.reactivex.Observable;

import keyconfig.KeyConfigApi;

import keyconfigmodel.BridgeInfo;
import keyconfigmodel.KeyConfig;

import plugin3.ServiceLocator;

import response.ResponseMapper;

/**
 * The key config service (910572950): keeps the config last fetched through the KEYCONFIG route.
 */
public class KeyConfigHost implements BridgeInfo {
    volatile KeyConfig keyConfig;

    @Override
    public KeyConfig getKeyConfig() {
        KeyConfig config = keyConfig;
        return config == null ? new KeyConfig() : config;
    }

    @Override
    public Observable<KeyConfig> requestKeyConfig(RequestTiming timing) {
        return ((KeyConfigApi) ServiceLocator.get(1172164786)).getKeyConfig(timing)
                .map(new ResponseMapper<KeyConfig>())
                .doOnNext(config -> keyConfig = config);
    }
}
