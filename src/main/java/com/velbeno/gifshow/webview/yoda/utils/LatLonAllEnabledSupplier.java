/*
 * Supplies the latLonAllEnable setting from the web-view location config. It reaches that value
 * through BridgeInfo's key config, then its base config, then the web-view config. A null at any
 * link in that chain yields Boolean.FALSE.
 */
package com.velbeno.gifshow.webview.yoda.utils;

import keyconfigmodel.BaseConfig;
import keyconfigmodel.BridgeInfo;
import keyconfigmodel.KeyConfig;
import keyconfigmodel.WebLocationConfigModel;
import plugin3.ServiceLocator;
import functional.ValueProvider;

import java.util.List;

public final class LatLonAllEnabledSupplier implements ValueProvider {

    public static final LatLonAllEnabledSupplier INSTANCE = new LatLonAllEnabledSupplier();

    @Override
    public final Object get() {
        List<String> name = YodaWebConstants.ITEMS;
        // The key config is fetched on every call, so the value follows whichever snapshot is
        // current.
        KeyConfig snapshot = ((BridgeInfo) ServiceLocator.get(910572950)).getKeyConfig();
        if (snapshot != null) {
            BaseConfig baseConfig = snapshot.mBaseConfig;
            if (baseConfig != null) {
                WebLocationConfigModel webViewConfig = baseConfig.getWebViewConfig();
                if (webViewConfig != null) {
                    return webViewConfig.latLonAllEnable;
                }
            }
        }
        return Boolean.FALSE;
    }
}
