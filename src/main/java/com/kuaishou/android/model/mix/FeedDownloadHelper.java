package com.kuaishou.android.model.mix;

import com.kwai.framework.model.feed.BaseFeed;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * The feeds whose download is running at the moment.
 */
public final class FeedDownloadHelper {
    private static final Set<BaseFeed> sDownloading =
            Collections.synchronizedSet(Collections.newSetFromMap(new WeakHashMap<>()));

    private FeedDownloadHelper() {
    }

    public static void setDownloading(BaseFeed feed, boolean downloading) {
        if (downloading) {
            sDownloading.add(feed);
        } else {
            sDownloading.remove(feed);
        }
    }
}
