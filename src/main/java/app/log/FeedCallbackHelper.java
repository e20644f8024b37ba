/*
 * Adapts a four-argument feed action report to FeedActionCallback's View-taking method by passing
 * a null View.
 */
package app.log;

import com.kwai.framework.model.feed.BaseFeed;

public final class FeedCallbackHelper {
    public static void notifyFeedAction(FeedCallbacks.FeedActionCallback cb, BaseFeed feed, String action, int index, int total) {
        cb.onFeedActionView(feed, action, index, total, null);
    }
}
