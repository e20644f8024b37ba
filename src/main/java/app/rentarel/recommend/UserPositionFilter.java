/*
 * Sits between the loader and a RecommendUserListener, numbering users across batches and trimming
 * their feeds before passing them on. Each call walks the list in order, hands each profile that
 * has a user to onUserBound, then passes the batch to onUsersLoaded.
 */
package app.rentarel.recommend;

import androidx.annotation.NonNull;

import com.kuaishou.android.model.feed.PhotoType;
import com.kwai.framework.model.feed.BaseFeed;
import com.kwai.framework.model.user.User;
import com.kwai.framework.model.user.UserProfile2;
import com.kwai.robust.PatchProxy;
import com.velbeno.gifshow.pymk.net.RecommendUserResponseV2;

import java.util.Iterator;
import java.util.List;

import util.CollectionUtils;

import app.feed7.FeedUtils;
import app.rentarel.log.PymkLogger;

public final class UserPositionFilter implements RecommendUserCallback {
    public static final String TAG = "e";
    public RecommendUserListener listener;
    /**
     * The last position handed out; -1 means the next user gets 0.
     */
    public int position;

    public UserPositionFilter(@NonNull RecommendUserListener recommendUserListener) {
        if (!PatchProxy.applyVoidOneRefs(recommendUserListener, this, UserPositionFilter.class, "1")) {
            this.position = -1;
            this.listener = recommendUserListener;
        }
    }

    @Override
    public void onUsersLoaded(RecommendUserResponseV2 recommendUserResponseV2, List<UserProfile2> list, boolean reset, int source) {
        if (!PatchProxy.isSupport(UserPositionFilter.class) || !PatchProxy.applyVoidFourRefs(recommendUserResponseV2, list, Boolean.valueOf(reset), Integer.valueOf(source), this, UserPositionFilter.class, "2")) {
            // A reset batch restarts the numbering, though users that already hold a position keep
            // it.
            if (reset) {
                this.position = -1;
            }
            for (int i = 0; i < list.size(); i++) {
                UserProfile2 profile = list.get(i);
                User user = profile.mUser;
                if (user != null) {
                    // Users keep the first position they were given
                    if (user.mPosition == -1) {
                        // Example: with position -1 and users at -1, -1 and 5, the first two get 0
                        // and 1, the third keeps 5, and position ends at 1.
                        int next = this.position + 1;
                        this.position = next;
                        user.mPosition = next;
                    }
                    // Called before the feed filter below, so on a profile's first pass the
                    // listener sees its feed list unpruned.
                    this.listener.onUserBound(profile, reset, source);
                    List<BaseFeed> feeds = profile.mFeedList;
                    // hasFilterFeed makes the pruning run only once per profile, and UNKNOWN-type
                    // feeds are removed from the list itself.
                    if (!CollectionUtils.isEmpty(feeds) && !profile.hasFilterFeed) {
                        profile.hasFilterFeed = true;
                        Iterator<BaseFeed> iterator = feeds.iterator();
                        while (iterator.hasNext()) {
                            if (FeedUtils.getPhotoType(iterator.next()) == PhotoType.UNKNOWN) {
                                PymkLogger.log(TAG, "filter UNKNOWN photo, " + user.mName);
                                iterator.remove();
                            }
                        }
                    }
                }
            }
            this.listener.onUsersLoaded(recommendUserResponseV2, list, reset, source);
        }
    }
}
