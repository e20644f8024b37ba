/*
 * Limits calls to a RequestProvider with a RetryPolicy. A refused call returns a code-2 Observable
 * error without invoking the provider.
 */
package app.music.switcher;

import com.kwai.framework.player.multisource.PlaySourceSwitcher;

import io.reactivex.Observable;

import java.util.concurrent.TimeUnit;

public class ThrottledRequester<T> {

  public RetryPolicy policy;
  public RequestProvider<T> requester;

  public static final long DEFAULT_WINDOW_MS = TimeUnit.MINUTES.toMillis(1L);

  public ThrottledRequester(RequestProvider<T> reloader) {
    // With times 3, maxRetries is 2. Calls each within one minute of the last allowed call count
    // 0, 1, 2 and pass; the fourth is refused until a minute has passed.
    RetryPolicy policy = new RetryPolicy(3, DEFAULT_WINDOW_MS);
    requester = reloader;
    this.policy = policy;
  }

  public Observable<T> tryRequest() {

    boolean allowed = this.policy.tryRetry();
    if (allowed) {
      return requester.request();
    } else {
      return Observable.error(new PlaySourceSwitcher.PlaySourceSwitchException(2, "auto retry time up"));
    }
  }
}
