package login.flow;

import com.velbeno.gifshow.activity.GifshowActivity;

import io.reactivex.ObservableTransformer;
import scheduler.AppSchedulers;

/**
 * Has no state or behaviour, and constructing it has no side effects.
 */
public final class EmptyHolder {
  public EmptyHolder( ) {
  }

  /** Delivers the results on the main thread, where the activity's views can be touched. */
  public static <T> ObservableTransformer<T, T> transform(GifshowActivity activity) {
    return upstream -> upstream.observeOn(AppSchedulers.mainThread);
  }
}
