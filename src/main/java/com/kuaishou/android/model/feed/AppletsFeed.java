package com.kuaishou.android.model.feed;

import com.kuaishou.android.model.mix.CommonMeta;
import com.kuaishou.android.model.mix.AppletsMeta;
import com.kuaishou.android.model.mix.VideoMeta;
import com.kwai.framework.model.feed.BaseFeed;

/**
 * A mini program (applet) card in a feed.
 */
public class AppletsFeed extends BaseFeed {
    public CommonMeta mCommonMeta;
    public AppletsMeta mAppletsMeta;
    public VideoMeta mVideoMeta;

    @Override
    public String getId() {
        return mCommonMeta != null ? mCommonMeta.mId : null;
    }
}
