package com.velbeno.gifshow.webview.yoda.utils;

import config.BaseConfig;
import config.ConfigProvider;
import config.ConfigSnapshot;
import config.WebViewConfig;
import plugin3.ServiceLocator;
import functional.ValueProvider;

import java.util.List;

/**
 * Reads latLonAllEnable from the current config on every call. If the snapshot, the base config or
 * the WebView config is null, the result is FALSE.
 */
public final class LatLonAllEnabledSupplier implements ValueProvider {

    public static final LatLonAllEnabledSupplier INSTANCE = new LatLonAllEnabledSupplier();

    @Override
    public final Object get() {
        List<String> name = YodaWebConstants.ITEMS;
        ConfigSnapshot snapshot = ((ConfigProvider) ServiceLocator.get(910572950)).getConfig();
        if (snapshot != null) {
            BaseConfig baseConfig = snapshot.mBaseConfig;
            if (baseConfig != null) {
                WebViewConfig webViewConfig = baseConfig.getWebViewConfig();
                if (webViewConfig != null) {
                    return webViewConfig.latLonAllEnable;
                }
            }
        }
        return Boolean.FALSE;
    }
}
