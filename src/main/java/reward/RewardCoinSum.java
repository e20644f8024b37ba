/*
 * Sums coin amounts over a list of reward messages. Each message is mapped by CoinAmountMapper,
 * the amounts are reduced with LongSumReducer, and the calling thread blocks until the sum is
 * available. The class also holds rewardCountDelay, a memoized read of the
 * "enableRewardCountUpdateDelay" switch value, which defaults to 2000.
 */
package reward;

import android.annotation.SuppressLint;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import io.reactivex.internal.functions.ObjectHelper;
import io.reactivex.internal.observers.BlockingMultiObserver;
import io.reactivex.internal.util.BlockingHelper;
import io.reactivex.internal.util.ExceptionHelper;

import rewardmodel.RewardMessageInfo;

import io.reactivex.Maybe;
import io.reactivex.Observable;

import java.util.HashSet;
import java.util.List;
import java.util.Objects;

import com.google.common.base.Supplier;
import com.google.common.base.Suppliers;

public class RewardCoinSum {

    /**
     * Memoized, so the switch config is read on the first get and the value is cached after that.
     */
    public static final Supplier<Long> rewardCountDelay;

    static {
        rewardCountDelay = Suppliers.memoize(RewardCountDelaySupplier.INSTANCE);
    }

    public static long totalCoins(final List<RewardMessageInfo> list) {
        Object patchResult = PatchProxy.applyOneRefs(list, null, RewardCoinSum.class, "4");
        if (patchResult != PatchProxyResult.class) {
            return ((Number) patchResult).longValue();
        }
        // The list is always summed with deduplication on, unless a patch result replaces the
        // total.
        return totalCoinsDedupe(list, true);
    }

    @SuppressLint({"CheckResult"})
    public static long totalCoinsDedupe(final List<RewardMessageInfo> list, final boolean b) {
        Object patchResult = PatchProxy.applyObjectBoolean(RewardCoinSum.class, "5", null, list, b);
        if (patchResult != PatchProxyResult.class) {
            return ((Number) patchResult).longValue();
        }
        // A null or empty list returns 0 without building a stream.
        if (list == null || list.isEmpty()) {
            return 0L;
        }
        // A new set is created per call, so deduplication covers only this list. For example, two
        // messages with id 7, num 1, ksCoin 10 and dedupDeduction 5 sum to 5 + 10 = 15.
        final HashSet seenIds = new HashSet<>();
        Maybe sumMaybe = Observable.fromIterable(list).map(new CoinAmountMapper(b, seenIds)).reduce(LongSumReducer.INSTANCE);
        // Blocks for the reduced sum, falling back to 0 when nothing was emitted
        Object defaultValue = 0L;
        Objects.requireNonNull(sumMaybe);
        ObjectHelper.requireNonNull(defaultValue, "defaultValue is null");
        BlockingMultiObserver observer = new BlockingMultiObserver<>();
        sumMaybe.subscribe(observer);
        // blockingGet waits on the calling thread and returns 0 when the reduce produced no value.
        return (Long) observer.blockingGet(defaultValue);
    }
}
