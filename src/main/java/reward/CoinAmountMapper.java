/*
 * Maps one reward message to a non-negative coin amount for RewardCoinSum to add up. With
 * deduplicate on, the amount is num × ksCoin, and the first message seen with a given id also has
 * dedupDeduction subtracted. The seen ids are kept in the shared seenIds set, so later messages
 * with that id keep the full amount. With deduplicate off, the amount is num × coinPrice. Either
 * way, a negative result is clamped to 0.
 */
package reward;

import rewardmodel.RewardMessageInfo;

import java.util.Set;

import io.reactivex.functions.Function;

public final class CoinAmountMapper implements Function {
    public final boolean deduplicate;
    /**
     * This set is mutated across calls. RewardCoinSum passes a new set for each sum, so ids do not
     * carry over between lists.
     */
    public final Set seenIds;

    @Override
    public final Object apply(Object apply) {
        boolean dedupe = this.deduplicate;
        Set seen = this.seenIds;
        RewardMessageInfo message = (RewardMessageInfo) apply;
        if (dedupe) {
            // For example, num 3, ksCoin 10 and dedupDeduction 40 give 30 − 40 = −10 for a
            // first-seen id, which Math.max turns into 0.
            long sum2 = message.num * message.ksCoin;
            if (!seen.contains(message.id)) {
                seen.add(message.id);
                sum2 -= message.dedupDeduction;
            }

            apply = Math.max(sum2, 0L);
        } else {
            apply = Math.max(message.num * message.coinPrice, 0L);
        }
        return apply;
    }

    public CoinAmountMapper(boolean deduplicate, Set seenIds) {
        this.deduplicate = deduplicate;
        this.seenIds = seenIds;
    }
}
