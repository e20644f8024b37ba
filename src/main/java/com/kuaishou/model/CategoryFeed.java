package com.kuaishou.model;

import com.kuaishou.android.model.mix.CommonMeta;
import com.kuaishou.android.model.mix.CoverMeta;
import com.kwai.framework.model.feed.BaseFeed;

/**
 * A feed item that opens a category page through its scheme.
 */
public class CategoryFeed extends BaseFeed {
    public CommonMeta mCommonMeta;
    public CoverMeta mCoverMeta;
    public String mScheme;

    @Override
    public String getId() {
        return mCommonMeta != null ? mCommonMeta.mId : null;
    }
}
