/*
 * Returns the gift and level animation address from the stored RewardResourceConfig as a Callable
 * result. A shared instance is kept in a static field.
 */
package app.reward.cache;

import java.io.FileNotFoundException;
import java.util.concurrent.Callable;

import rewardmodel.RewardResourceConfig;

import prefs.AppPrefs;

import util.text2.StringUtils;

public final class GiftAnimationCallable implements Callable{
    public static final GiftAnimationCallable instance= new GiftAnimationCallable();

    @Override
    public final Object call() throws FileNotFoundException{
        RewardResourceConfig config= AppPrefs.getConfig(RewardResourceConfig.class);
        // A missing config or an empty value fails the call with FileNotFoundException rather than
        // returning null.
        if(config==null||StringUtils.isEmpty(config.mGiftAndLevelAnimation)){
            throw new FileNotFoundException("未下发赞赏CDN资源");
        }
        return config.mGiftAndLevelAnimation;
    }
}
