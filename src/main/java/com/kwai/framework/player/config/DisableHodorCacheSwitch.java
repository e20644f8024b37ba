/*
 * Supplies, through the shared INSTANCE, the "disableHodorCache" switch read from
 * SwitchConfigManager, passing false as the default value.
 */
package com.kwai.framework.player.config;

import com.kwai.sdk.switchconfig.SwitchConfigManager;

import com.google.common.base.Supplier;

public final class DisableHodorCacheSwitch implements Supplier<Boolean> {
    public static final DisableHodorCacheSwitch INSTANCE = new DisableHodorCacheSwitch();


    @Override
    public final Boolean get() {
        PhotoPlayerConfig2 config = PhotoPlayerConfig.sConfig;
        return SwitchConfigManager.getInstance().getBooleanValue("disableHodorCache", false);
    }
}
