/*
 * Pairs a feed with an integer position. If the PatchProxy check in the constructor returns true,
 * position keeps its default of 0.
 */
package feed.model2;

import com.kwai.framework.model.feed.BaseFeed;
import com.kwai.robust.PatchProxy;

import base.ValueHolder;

public class FeedPositionModel extends ValueHolder<BaseFeed> {
    public int position;
    public FeedPositionModel(BaseFeed feed, int position) {
        super(feed);
        if (PatchProxy.applyVoidObjectInt(FeedPositionModel.class, "1", this, feed, position)) {
            return;
        }

        this.position = position;
    }

}
