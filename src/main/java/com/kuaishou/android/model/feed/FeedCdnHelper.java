package com.kuaishou.android.model.feed;

import com.kuaishou.android.model.mix.VideoMeta;
import com.kwai.framework.model.feed.BaseFeed;
import com.velbeno.gifshow.model.CDNUrl;

public final class FeedCdnHelper {
    /**
     * The feed's playable urls, or null when the feed carries no video.
     */
    public static CDNUrl[] getCdnUrls(BaseFeed feed) {
        VideoMeta meta = feed == null ? null : feed.get(VideoMeta.class);
        return meta == null ? null : meta.mVideoUrls;
    }
}
