package com.kuaishou.android.model.feed;

import com.kuaishou.android.model.mix.CommonMeta;
import com.kwai.framework.model.feed.BaseFeed;

/**
 * A feed item that plays in its own registered player page.
 */
public class WeltaLiaFeed extends BaseFeed {
    public CommonMeta mCommonMeta;

    @Override
    public String getId() {
        return mCommonMeta != null ? mCommonMeta.mId : null;
    }
}
