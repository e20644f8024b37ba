package com.kuaishou.android.model.mix;

import com.kwai.components.feedmodel.RewardPhotoInfo;

/**
 * Rules that read a photo's meta, and updates of it that the other metas of the same photo are told of.
 */
public final class PhotoMetaHelper {

    private PhotoMetaHelper() {
    }

    /** Takes the photo's new reward info and hyper tag and tells the photo's other metas; a null meta changes nothing. */
    public static void updateRewardInfo(PhotoMeta meta, RewardPhotoInfo rewardInfo, BradeRa bradeRa) {
        if (meta == null) {
            return;
        }
        meta.mRewardPhotoInfo = rewardInfo;
        meta.mBradeRa = bradeRa;
        meta.fireSync();
    }

    /** Whether the photo's reward asks its panel to keep the back key; false without a meta or reward. */
    public static boolean shouldConsumeBackKey(PhotoMeta meta) {
        return meta != null && meta.mRewardPhotoInfo != null && meta.mRewardPhotoInfo.mConsumeBackKey;
    }
}
