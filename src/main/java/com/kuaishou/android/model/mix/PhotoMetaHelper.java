package com.kuaishou.android.model.mix;

/**
 * Rules that read a photo's meta.
 */
public final class PhotoMetaHelper {

    private PhotoMetaHelper() {
    }

    /** Whether the photo's reward asks its panel to keep the back key; false without a meta or reward. */
    public static boolean shouldConsumeBackKey(PhotoMeta meta) {
        return meta != null && meta.mRewardPhotoInfo != null && meta.mRewardPhotoInfo.mConsumeBackKey;
    }
}
