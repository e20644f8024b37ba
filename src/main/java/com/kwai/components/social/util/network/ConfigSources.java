package com.kwai.components.social.util.network;

import com.google.common.base.Supplier;
import com.kwai.sdk.switchconfig.SwitchConfigManager;

import app.refer.ReferConfig;

/**
 * Sources of the social configs, read from the switch config.
 */
public final class ConfigSources {
    public static final Supplier<ReferConfig> referConfigSource = () -> SwitchConfigManager.getInstance().getValue("referConfig", ReferConfig.class, null);
}
