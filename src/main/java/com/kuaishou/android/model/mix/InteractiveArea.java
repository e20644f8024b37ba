package com.kuaishou.android.model.mix;

import com.kwai.framework.model.feed.BaseFeed;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * The feeds whose interactive area (a panel over the feed) is open at the moment.
 */
public final class InteractiveArea {
    private static final Set<BaseFeed> sActive =
            Collections.synchronizedSet(Collections.newSetFromMap(new WeakHashMap<>()));

    private InteractiveArea() {
    }

    public static void setActive(BaseFeed feed, boolean active) {
        if (active) {
            sActive.add(feed);
        } else {
            sActive.remove(feed);
        }
    }
}
