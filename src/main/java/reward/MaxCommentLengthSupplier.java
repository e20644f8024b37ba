/*
 * Reads the maximum reward comment length from the switch config key
 * "RewardCommentMaxCharacterCount", defaulting to 40. RewardConfig memoizes this supplier, so the
 * lookup runs once.
 */
package reward;

import com.kwai.sdk.switchconfig.SwitchConfigManager;

import com.google.common.base.Supplier;

public final class MaxCommentLengthSupplier implements Supplier {
    public static final MaxCommentLengthSupplier INSTANCE;

    static {
        INSTANCE = new MaxCommentLengthSupplier();
    }

    @Override
    public final Object get() {
        return SwitchConfigManager.getInstance().getIntValue("RewardCommentMaxCharacterCount", 40);
    }
}
