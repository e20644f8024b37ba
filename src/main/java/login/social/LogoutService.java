package login.social;

import android.app.Activity;

import com.velbeno.gifshow.activity.GifshowActivity;

import io.reactivex.functions.Consumer;

import loginparams.LoginParams;
import upload.progress.ProgressController;

/**
 * Third-party sign-in started from a popup; the controller hears the result.
 */
public interface LogoutService {
    void login(GifshowActivity activity, ProgressController controller, String source, LoginParams loginParams, String page);

    void logout(Activity activity, Consumer<?> callback);
}
