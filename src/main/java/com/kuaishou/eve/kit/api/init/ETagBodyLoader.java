package com.kuaishou.eve.kit.api.init;

import java.util.Collections;
import java.util.Map;

import kotlin.jvm.functions.Function1;

import com.kwai.sdk.switchconfig.SwitchConfigManager;

/**
 * Gives Eve the attributes configured under a name, or an empty map when none are set.
 */
public final class ETagBodyLoader implements Function1<String, Object> {
    public static final ETagBodyLoader INSTANCE = new ETagBodyLoader();

    @Override
    public final Object invoke(String name) {
        return SwitchConfigManager.getInstance().getValue(name, Map.class, Collections.emptyMap());
    }
}
