/*
 * Feature switch for feed sources; isEnabled returns false for every source.
 */
package feedcache;

public final class FeedCacheConfig {

  public static boolean isEnabled(FeedSource source) {
    return false;
  }
}
