package com.velbeno.login.userlogin.presenter.accountsecurity;

import config.ConfigProvider;
import kotlin.jvm.functions.Function0;

/**
 * The URI of the device-management page from the stored config; empty when none is configured.
 */
public final class DeviceKeyInitializer implements Function0<String> {
    public static final DeviceKeyInitializer INSTANCE = new DeviceKeyInitializer();

    @Override
    public String invoke() {
        return ConfigProvider.prefs.getString("deviceManagementUrl", "");
    }
}
