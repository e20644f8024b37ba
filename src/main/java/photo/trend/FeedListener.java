/*
 * Callback interface receiving a feed object together with an event string.
 */
package photo.trend;

import com.kwai.framework.model.feed.BaseFeed;

public interface FeedListener {
    void onFeedAction(BaseFeed feed, String event);

}
