/*
 * Holds a feed with either a like count read from its PhotoMeta or a string tag. Each constructor
 * fills only its own field.
 */
package feed.model2;

import androidx.annotation.NonNull;

import com.kuaishou.android.model.mix.PhotoMeta;
import com.kwai.framework.model.feed.BaseFeed;
import com.kwai.robust.PatchProxy;

import app.accessors.AccessorReaders;
import base.ValueHolder;

public final class FeedLikeCountModel extends ValueHolder<BaseFeed> {

    public int likeCount; // 点赞数量
    public String tag2;

    public FeedLikeCountModel(@NonNull BaseFeed feed) {
        super(feed);
        int count = AccessorReaders.read(feed, PhotoMeta.class, PhotoMeta::getLikeCount);
        // The count is read before the PatchProxy check, so the read still happens when the check
        // returns true, and likeCount then stays 0.
        if (PatchProxy.applyVoidObjectInt(FeedLikeCountModel.class, "1", this, feed, count)) {
            return;
        }

        likeCount = count;

    }


    public FeedLikeCountModel(@NonNull BaseFeed feed, String s) {
        super(feed);
        if (PatchProxy.applyVoidTwoRefs(feed, s,
                this, FeedLikeCountModel.class, "2")) return;
        tag2 = s;
    }
}
