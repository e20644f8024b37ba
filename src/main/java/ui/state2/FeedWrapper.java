/*
 * Wraps a BaseFeed; the shared EMPTY instance has a null feed and can stand in for a null wrapper.
 */
package ui.state2;

import androidx.annotation.NonNull;

import com.kwai.framework.model.feed.BaseFeed;
import com.kwai.robust.PatchProxy;

public class FeedWrapper {
	public static final FeedWrapper EMPTY = new FeedWrapper();
	public BaseFeed feed;

	public FeedWrapper() {
	}

	public FeedWrapper(@NonNull BaseFeed feed) {
		// Returning early here leaves feed null.
		if (PatchProxy.applyVoidOneRefs(feed, this, FeedWrapper.class, "1")) {
			return;
		}
		this.feed = feed;
	}
}
