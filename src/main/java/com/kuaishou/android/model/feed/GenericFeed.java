package com.kuaishou.android.model.feed;

import com.kuaishou.android.model.mix.CommonMeta;
import com.kwai.framework.model.feed.BaseFeed;

/**
 * A feed whose photo type is the one its common meta names.
 */
public class GenericFeed extends BaseFeed {
    public CommonMeta mCommonMeta;

    @Override
    public String getId() {
        return mCommonMeta != null ? mCommonMeta.mId : null;
    }
}
