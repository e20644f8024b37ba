/*
 * Builds string keys for feeds: buildFeedKey joins the author's user id and getFeedIdentity with a
 * slash, giving "42/abc_null" for user 42 and an ordinary feed with id "abc".
 */
package app.feed7;

import com.kuaishou.android.model.feed.LiveStreamFeed;
import com.kwai.framework.model.feed.BaseFeed;
import com.kwai.framework.model.user.User;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

@Deprecated
public class FeedKeys {
    public static String buildFeedKey(BaseFeed baseFeed) {
        Object applyOneRefs = PatchProxy.applyOneRefs(baseFeed, null, FeedKeys.class, "2");
        if (applyOneRefs != PatchProxyResult.class) {
            return (String) applyOneRefs;
        }
        User user = baseFeed.get(User.class);
        // With no User the concatenation writes the literal text "null" before the slash.
        return (user != null ? user.getId() : null) + "/" + getFeedIdentity(baseFeed);
    }

    public static String getFeedIdentity(BaseFeed baseFeed) {
        Object applyOneRefs = PatchProxy.applyOneRefs(baseFeed, null, FeedKeys.class, "1");
        if (applyOneRefs != PatchProxyResult.class) {
            return (String) applyOneRefs;
        }
        // A LiveStreamFeed with id "abc" gets "abc_abc"; any other feed falls through and appends
        // the text "null".
        if (baseFeed instanceof LiveStreamFeed) {
            return baseFeed.getId() + "_" + baseFeed.getId();
        }
        return baseFeed.getId() + "_" + ((String) null);
    }
}
