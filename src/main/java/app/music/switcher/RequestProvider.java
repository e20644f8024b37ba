package app.music.switcher;

import hm3.t_2;

/**
 * Supplies the request that ThrottledRequester issues once RetryPolicy allows it.
 */
public interface RequestProvider<T> {
  t_2<T> request();
}
