package com.kuaishou.android.model.feed;

import com.kuaishou.android.model.mix.CommonMeta;
import com.kwai.framework.model.feed.BaseFeed;

/**
 * A card that recommends a user; mIsMerchant marks a merchant.
 */
public class MerchantRecommendUserFeed extends BaseFeed {
    public CommonMeta mCommonMeta;
    public boolean mIsMerchant;

    @Override
    public String getId() {
        return mCommonMeta != null ? mCommonMeta.mId : null;
    }
}
