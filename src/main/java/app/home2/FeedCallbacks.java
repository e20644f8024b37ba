/*
 * Callbacks that receive an Activity and a BaseFeed for a coded action, for the detail and for the
 * comments.
 */
package app.home2;

import android.app.Activity;

import com.kwai.framework.model.feed.BaseFeed;

public interface FeedCallbacks {
    void onFeedAction(Activity activity, BaseFeed baseFeed, String actionCode);

    void onFeedDetail(Activity activity, BaseFeed baseFeed);

    void onFeedComment(Activity activity, BaseFeed baseFeed);
}
