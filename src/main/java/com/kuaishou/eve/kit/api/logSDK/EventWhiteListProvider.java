/*
 * Returns the event white-list conversion config read from the switch config under
 * "EveEventWhiteList", or a PatchProxy replacement under key "4".
 */
package com.kuaishou.eve.kit.api.logSDK;

import kotlin.jvm.functions.Function0;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.kwai.sdk.switchconfig.SwitchConfigManager;

import app.eve3.EveLogConvertConfig;
import app.eve3.ConvertorRegistry;

public final class EventWhiteListProvider implements Function0 {
    public static final EventWhiteListProvider INSTANCE = new EventWhiteListProvider();

    @Override
    public final Object invoke() {
        ConvertorRegistry registry = ConvertorRegistry.INSTANCE;
        Object patch = PatchProxy.applyWithListener(null, ConvertorRegistry.class, "4");
        if (patch != PatchProxyResult.class) {
            return (EveLogConvertConfig) patch;
        }
        // falls back to an all-defaults config when the switch is absent
        EveLogConvertConfig whiteList = SwitchConfigManager.getReader().getValue("EveEventWhiteList", EveLogConvertConfig.class, new EveLogConvertConfig(false, 0.0f, 0.0f, null, 15, null));
        PatchProxy.onMethodExit(ConvertorRegistry.class, "4");
        return whiteList;
    }
}
