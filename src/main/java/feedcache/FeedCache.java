/*
 * Set-like contract over feeds: a membership test, an insertion that returns a boolean, and clear.
 */
package feedcache;

import com.kwai.framework.model.feed.BaseFeed;

public interface FeedCache {
  boolean contains(BaseFeed baseFeed);

  boolean add(BaseFeed baseFeed);

  void clear();
}
