/*
 * Supplies a zero-argument function that reads the boolean config key enablePerfOptScheduleFunc
 * from PlayerKit's config, with PlayerKitPlugins.initialized as the default, and returns it boxed
 * so it can serve as a Kotlin lazy initializer.
 */
package com.kwai.library.kwaiplayerkit.framework.schedulers;

import plugins.PlayerKitPlugins;

import playerkit.PlayerKit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

// Reads the switch that turns on perf-optimized task scheduling.
public final class PerfOptFlagReader extends Lambda implements Function0 {
    public static final PerfOptFlagReader INSTANCE = new PerfOptFlagReader();

    public PerfOptFlagReader() {
        super(0);
    }

    @Override
    public Object invoke() {
        return Boolean.valueOf(readFlag());
    }

    public final boolean readFlag() {
        return PlayerKit.getConfig().getBooleanValue("enablePerfOptScheduleFunc", PlayerKitPlugins.initialized);
    }
}
