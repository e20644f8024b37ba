/*
 * Answers whether a feed's friend metadata flags a removed user. It follows feed, common meta,
 * friend info and flag in turn, and answers false at the first missing link.
 */
package app.friend.reduce;

import com.kuaishou.android.model.mix.CommonMeta;
import com.kuaishou.android.model.mix.FeedFriendInfo;
import com.kwai.framework.model.feed.BaseFeed;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import java.util.concurrent.atomic.AtomicBoolean;

import app.feed7.FeedUtils;

public class FeedFriendUtils {

    public static boolean hasRemovedUser(BaseFeed feed) {
        // When the proxy hands back anything other than the PatchProxyResult sentinel, that
        // Boolean replaces the computed answer.
        Object apply = PatchProxy.applyOneRefs(feed, null, FeedFriendUtils.class, "2");
        if (apply != PatchProxyResult.class) {
            return ((Boolean) apply).booleanValue();
        }
        FeedFriendInfo feedFriendInfo = null;
        CommonMeta commonMeta = feed != null ? FeedUtils.getCommonMeta(feed) : null;
        if (commonMeta != null) {
            feedFriendInfo = commonMeta.mFeedFriendInfo;
        }
        // True only when the flag object exists and get() returns true; a null feed, meta, info or
        // flag all give false.
        return (feedFriendInfo == null || feedFriendInfo.mHasRemovedUser == null || !feedFriendInfo.mHasRemovedUser.get()) ? false : true;
    }
}
