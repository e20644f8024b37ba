package com.kuaishou.android.model.mix;

import com.kuaishou.android.model.feed.VideoFeed;
import com.kwai.framework.model.feed.BaseFeed;

/**
 * Whether the detail page offers its landscape (full-screen) button for a feed.
 */
public final class LandscapeHelper {
    private LandscapeHelper() {
    }

    /** A video wider than it is tall can be turned to landscape. */
    public static boolean showLandscapeButton(BaseFeed feed) {
        CommonMeta meta = feed instanceof VideoFeed ? feed.get(CommonMeta.class) : null;
        return meta != null && meta.mWidth > meta.mHeight;
    }
}
