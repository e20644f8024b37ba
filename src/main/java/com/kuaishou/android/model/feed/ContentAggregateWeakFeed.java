package com.kuaishou.android.model.feed;

import com.kuaishou.android.model.mix.CommonMeta;
import com.kwai.framework.model.feed.BaseFeed;

/**
 * A weak card that gathers local content.
 */
public class ContentAggregateWeakFeed extends BaseFeed {
    public CommonMeta mCommonMeta;

    @Override
    public String getId() {
        return mCommonMeta != null ? mCommonMeta.mId : null;
    }
}
