/*
 * Holds one settable callback that receives duplicate feeds with their feed type and session id.
 */
package duplicate.feed;

import com.kwai.framework.model.feed.BaseFeed;

import java.util.List;

public class FeedCallbackHolder {
    public FeedCallbackHolder.Callback2 callback;

    public interface Callback2 {
        void onDuplicates(List<BaseFeed> duplicateFeeds, String feedType, String sessionId);
    }
}
