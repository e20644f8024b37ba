package app.log;

import com.kwai.framework.model.feed.BaseFeed;

import nullness.NonNullable;

public interface BaseFeedCallback {
    /**
     * Callers must pass a non-null feed, per the annotation.
     */
    void onFeedChanged(@NonNullable BaseFeed feed);
}
