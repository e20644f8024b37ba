/*
 * Single-method listener that is given a non-null BaseFeed when a feed changes.
 */
package app.log;

import com.kwai.framework.model.feed.BaseFeed;

import androidx.annotation.NonNull;

public interface BaseFeedCallback {
    void onFeedChanged(@NonNull BaseFeed feed);
}
