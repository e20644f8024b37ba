/*
 * Host that exposes the home feed together with a release hook.
 */
package home;

import feed.HomeFeed;

public interface HomeHost {
  HomeFeed getFeed();

  void release();

}
