package route;

import android.app.Activity;

import app.auth.AuthLoginPlugin;
import plugin3.ServiceLocator;

/**
 * Sign-in through the partner app's authorization (896427858), handed to the login service, which
 * has no partner app to ask here and answers it as cancelled.
 */
public class RouteFactory implements AuthLoginPlugin {
    @Override
    public boolean isAvailable() {
        return false;
    }

    @Override
    public void startAuthLogin(Activity activity) {
        ((login.ui.LoginService) ServiceLocator.get(-1712118428)).startAuthLogin(activity, null, 0, null, null);
    }
}
