/*
 * Supplies fresh items on demand; ThrottledRequester limits how often each call is made.
 */
package app.music.switcher;

import io.reactivex.Observable;

public interface RequestProvider<T> {
  Observable<T> request();
}
