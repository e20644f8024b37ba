/*
 * Exposes the feed model's mCommonMeta field through the Accessor get/set pair; every read and
 * write acts on the one InviteSlidePageFeedModel given at construction.
 */
package feed.invite;

import com.kuaishou.android.model.mix.CommonMeta;
import com.kwai.feature.api.feed.growth.model.invite.InviteSlidePageFeedModel;
import com.smile.gifshow.annotation.provider.v2.Accessor;

public class InviteMetaAccessor extends Accessor {

    public final InviteFeedProvider owner;
    public final InviteSlidePageFeedModel feedModel;

    public InviteMetaAccessor(InviteFeedProvider owner, InviteSlidePageFeedModel feedModel) {
        this.owner = owner;
        this.feedModel = feedModel;
    }

    @Override
    public Object get() {
        return feedModel.mCommonMeta;
    }

    @Override
    public void set(Object val) {
        // A value that is not a CommonMeta throws ClassCastException, and the field stays as it
        // was.
        feedModel.mCommonMeta = (CommonMeta) val;
    }

}
