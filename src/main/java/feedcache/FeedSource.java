/*
 * Source of feeds that reports whether it is ready and emits loaded feeds as an Observable.
 */
package feedcache;

import io.reactivex.Observable;

public interface FeedSource {

  boolean isReady();
  Observable<Object> loadFeeds();
}
