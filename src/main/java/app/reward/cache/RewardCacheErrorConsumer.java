/*
 * Logs each received error through RewardLogger under the RewardCacheResourceUtil2 tag. Because of
 * the cast, it accepts only Throwable values.
 */
package app.reward.cache;

import io.reactivex.functions.Consumer;

import rewardbase.RewardLogger;

public final class RewardCacheErrorConsumer implements Consumer{
    public static final RewardCacheErrorConsumer instance= new RewardCacheErrorConsumer();
    @Override
    public final void accept(Object obj){
        Throwable th=(Throwable)obj;
        RewardLogger.getLogger().error("RewardCacheResourceUtil2",th);
    }
}
