/*
 * Wraps a non-null feed in a ValueHolder, with no extra fields or logic.
 */
package feed.model2;

import androidx.annotation.NonNull;

import com.kwai.framework.model.feed.BaseFeed;

import base.ValueHolder;

public final class FeedWrapper extends ValueHolder<BaseFeed> {

    public FeedWrapper(@NonNull BaseFeed feed) {
        super(feed);
    }

}
