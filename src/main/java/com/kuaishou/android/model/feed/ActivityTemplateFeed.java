package com.kuaishou.android.model.feed;

import com.kuaishou.android.model.mix.CommonMeta;
import com.kwai.framework.model.feed.BaseFeed;

/**
 * A template card of an operations activity in a feed.
 */
public class ActivityTemplateFeed extends BaseFeed {
    public CommonMeta mCommonMeta;

    @Override
    public String getId() {
        return mCommonMeta != null ? mCommonMeta.mId : null;
    }
}
