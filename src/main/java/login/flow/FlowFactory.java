/*
 * Factory whose create ignores the step, the activity and the model, and always returns an empty
 * Observable that completes without emitting.
 */
package login.flow;

import androidx.annotation.NonNull;

import com.velbeno.gifshow.activity.GifshowActivity;

import io.reactivex.Observable;

import java.util.Map;

public final class FlowFactory {
  public FlowFactory( ) {
  }

  public static Observable create(@NonNull FlowStep step, @NonNull GifshowActivity gifshowActivity, Map model) {
    return Observable.empty();
  }
}
