/*
 * Contract for one login flow step: it has an id, and execute turns an activity and string
 * arguments into an Observable of LoginResponse.
 */
package login.flow;

import androidx.annotation.NonNull;

import com.velbeno.gifshow.activity.GifshowActivity;

import io.reactivex.Observable;

import java.util.Map;

import model.LoginResponse;

public interface FlowStep {

  int getStepId();

  Observable<LoginResponse> execute(@NonNull GifshowActivity gifshowActivity, @NonNull Map<String, String> args);
}
