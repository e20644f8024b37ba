/*
 * Mutable holder for a feed; if PatchProxy.applyVoidOneRefs returns true, the constructor returns
 * early and feed stays null.
 */
package app.share.operation;

import com.kwai.framework.model.feed.BaseFeed;
import com.kwai.robust.PatchProxy;

public class FeedHolder {
    public BaseFeed feed;

    public FeedHolder(BaseFeed feed) {
        if (PatchProxy.applyVoidOneRefs(feed, this, FeedHolder.class, "1")) {
            return;
        }
        this.feed = feed;
    }
}
