/*
 * Returns the InviteSlidePageFeedModel itself rather than one of its fields. set is not
 * overridden, so a write uses whatever the Accessor base class does.
 */
package feed.invite;

import com.kwai.feature.api.feed.growth.model.invite.InviteSlidePageFeedModel;
import com.smile.gifshow.annotation.provider.v2.Accessor;

public class InviteModelAccessor extends Accessor {

    public final InviteFeedProvider owner;
    public final InviteSlidePageFeedModel feedModel;

    public InviteModelAccessor(InviteFeedProvider owner, InviteSlidePageFeedModel feedModel) {
        this.owner = owner;
        this.feedModel = feedModel;
    }

    @Override
    public Object get() {
        return feedModel;
    }

}
