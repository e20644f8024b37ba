/*
 * Pairs a non-null feed with a rank. When the PatchProxy check returns true, the constructor
 * returns early and rank stays 0.
 */
package feed.model2;

import androidx.annotation.NonNull;

import com.kwai.framework.model.feed.BaseFeed;
import com.kwai.robust.PatchProxy;

import base.ValueHolder;

public final class FeedRankModel extends ValueHolder<BaseFeed> {

    public int rank;

    public FeedRankModel(@NonNull BaseFeed feed, int rank) {
        super(feed);
        if (PatchProxy.applyVoidObjectInt(FeedRankModel.class, "1", this, feed, rank)) {
            return;
        }
        this.rank = rank;
    }

}
