/*
 * Receiver for live stream feeds or stream ids, loading state changes, and release.
 */
package live.feed;

import com.kuaishou.android.model.feed.LiveStreamFeed;

import java.util.List;

public interface LiveFeedListener {

    void onFeeds(List<LiveStreamFeed> feeds);

    void onIds(List<String> streamIds);

    void setLoading(boolean isLoading);

    void release();
}
