/*
 * Lets the accessor registry read and replace the feed stored in a shared FriendReduceState; get
 * returns the current field and set overwrites it.
 */
package app.friend.reduce;

import com.kwai.framework.model.feed.BaseFeed;
import com.smile.gifshow.annotation.provider.v2.Accessor;

public class BaseFeedAccessor extends Accessor {
    public final FriendReduceProvider provider;
    public final FriendReduceState state;


    @Override
    public Object get() {
        return state.feed;
    }

    @Override
    public void set(Object o) {
        // The cast throws ClassCastException for any non-BaseFeed value, while null is stored as
        // is.
        state.feed = (BaseFeed) o;
    }

    public BaseFeedAccessor(FriendReduceProvider provider, FriendReduceState state) {
        this.provider = provider;
        this.state = state;
    }
}
