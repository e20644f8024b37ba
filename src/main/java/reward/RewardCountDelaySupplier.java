/*
 * Reads the long switch value "enableRewardCountUpdateDelay", defaulting to 2000.
 * RewardCoinSum.rewardCountDelay memoizes it, so the switch config is read only once through that
 * field.
 */
package reward;

import com.kwai.sdk.switchconfig.SwitchConfigManager;

import com.google.common.base.Supplier;

public final class RewardCountDelaySupplier implements Supplier {
    public static final RewardCountDelaySupplier INSTANCE;

    static {
        INSTANCE = new RewardCountDelaySupplier();
    }

    @Override
    public final Object get() {
        return SwitchConfigManager.getInstance().getLongValue("enableRewardCountUpdateDelay", 2000L);
    }
}
