/*
 * When it receives a File, it logs success and sets the reward-resource-ready flag.
 * RewardCacheUtil and RewardResourceProvider check that flag before reusing the cached resources.
 */
package app.reward.cache;

import io.reactivex.functions.Consumer;

import prefs.AppPrefs;
import rewardbase.RewardLogger;

import java.io.File;

public final class RewardCacheSuccessConsumer implements Consumer{
    public static final RewardCacheSuccessConsumer instance= new RewardCacheSuccessConsumer();
    @Override
    public final void accept(Object obj){
        // The file is not used beyond this cast.
        File input=(File)obj;
        RewardLogger.getLogger().info("RewardCacheResourceUtil2","cacheRewardResource: success");
        AppPrefs.setRewardResourceReady(true);
    }
}
