/*
 * Exposes the feed model's mInviteCardMeta field through the Accessor get/set pair, so reads and
 * writes act directly on the InviteSlidePageFeedModel passed in at construction.
 */
package feed.invite;

import com.kwai.feature.api.feed.growth.model.invite.InviteSlidePageFeedModel;
import com.smile.gifshow.annotation.provider.v2.Accessor;

public class InviteCardAccessor extends Accessor {

    public final InviteFeedProvider owner;
    public final InviteSlidePageFeedModel feedModel;

    public InviteCardAccessor(InviteFeedProvider owner, InviteSlidePageFeedModel feedModel) {
        this.owner = owner;
        this.feedModel = feedModel;
    }

    @Override
    public Object get() {
        return feedModel.mInviteCardMeta;
    }

    @Override
    public void set(Object val) {
        // A value that is not a KrnDynamicHostView fails the cast with ClassCastException, and the
        // field is left unchanged.
        feedModel.mInviteCardMeta = (KrnDynamicHostView) val;
    }

}
