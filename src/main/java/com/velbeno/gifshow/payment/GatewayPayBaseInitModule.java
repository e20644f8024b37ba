package com.velbeno.gifshow.payment;

import com.google.common.base.Supplier;
import com.google.common.base.Suppliers;
import com.kuaishou.gifshow.network.degrade.RequestTiming;
import com.kwai.sdk.switchconfig.SwitchConfigManager;
import com.velbeno.login.util.TokenRefresher;

public class GatewayPayBaseInitModule {

    public static final Supplier<String> configSupplier = Suppliers.memoize(
            () -> SwitchConfigManager.getInstance().getStringValue("payBridgeConfig", ""));

    public static final Supplier<Boolean> hostSwitchEnabled = Suppliers.memoize(
            () -> SwitchConfigManager.getInstance().getBooleanValue("enableKspayHostSwitch", false));

    public void refreshToken(RequestTiming requestTiming, boolean force) {
        // TokenRefresher.isServiceTokenExpired is true while the last refresh is still within its interval.
        if (force || !TokenRefresher.isServiceTokenExpired()) {
            TokenRefresher.refreshToken(requestTiming);
        }
    }

    public String getUserAgent() {
        return System.getProperty("http.agent", "");
    }
}
