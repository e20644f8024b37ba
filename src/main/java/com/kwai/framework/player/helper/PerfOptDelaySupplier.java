package com.kwai.framework.player.helper;

import com.google.common.base.Supplier;
import com.kwai.sdk.switchconfig.SwitchConfigManager;

/**
 * How long, in ms, the player waits before its performance actions; from the switch config, 0 when unset.
 */
public final class PerfOptDelaySupplier implements Supplier<Long> {
    public static final PerfOptDelaySupplier INSTANCE = new PerfOptDelaySupplier();

    @Override
    public Long get() {
        return SwitchConfigManager.getInstance().getLongValue("playerPerfOptDelay", 0L);
    }
}
