/*
 * Holds reward settings that are computed lazily, each once on its first get. minLevel uses the
 * DanmakuFeatureFlags value when it is non-zero. Otherwise it is 2 on Android API R (30) and above
 * and 4 below. maxCommentLength comes from MaxCommentLengthSupplier.
 */
package reward;

import android.os.Build;

import flags.DanmakuFeatureFlags;

import com.google.common.base.Supplier;
import com.google.common.base.Suppliers;

public class RewardConfig {

    public static final Supplier<Integer> minLevel;
    public static final Supplier<Integer> maxCommentLength;

    static {
        minLevel = Suppliers.memoize(() -> {
            final int minLevel2 = DanmakuFeatureFlags.getMinLevel();
            // Zero is treated as "unset", so a flag cannot force a level of 0.
            if (minLevel2 != 0) {
                return minLevel2;
            }
            return (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) ? 2 : 4;
        });
        maxCommentLength = Suppliers.memoize(MaxCommentLengthSupplier.INSTANCE);
    }
}
