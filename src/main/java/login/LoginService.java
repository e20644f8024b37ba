package login;

import android.app.Activity;
import android.content.Context;

import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;

/**
 * Starts login for a logged-out user and runs the given task once logged in; also gives the React
 * Native module that exposes login to pages.
 */
public interface LoginService {
    void login(Context context, Runnable afterLogin);

    void requestLogin(Activity activity, Runnable afterLogin);

    default void requestLogin(Context context, Runnable afterLogin) {
        login(context, afterLogin);
    }

    String getModuleName();

    NativeModule createModule(ReactApplicationContext context);
}
