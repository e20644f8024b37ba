package feedcache;

import reactive.Observable;

/**
 * A feed provider that reports readiness and loads feeds as untyped objects.
 */
public interface FeedSource {

  boolean isReady();
  Observable<Object> loadFeeds();
}
