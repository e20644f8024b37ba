package com.kuaishou.eve.kit.api.init;

import kotlin.jvm.functions.Function0;

import com.kwai.framework.perf.phonelevel.PhoneLevelManager;

import plugin3.ServiceLocator;

/**
 * Gives the device level EveManagerWrapper reads once: the phone level, or -1 when it is unknown.
 */
public final class NumberInitializer implements Function0 {
    public static final NumberInitializer INSTANCE = new NumberInitializer();

    @Override
    public final Object invoke() {
        return ((PhoneLevelManager) ServiceLocator.get(-404437045)).getPhoneLevel();
    }
}
