package notification;

import android.app.Activity;
import android.content.Context;

import com.facebook.react.bridge.Callback;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactMethod;
import com.kuaishou.krn.base.KrnBridge;
import com.kwai.framework.model.user.QCurrentUser;

import loginparams.LoginParams;
import plugin3.ServiceLocator;

/**
 * The login service that pages and players ask for (-140622024): opens the app's login pages through
 * the served login.ui.LoginService and runs the given task once the user is logged in.
 */
public class NotificationFactory implements login.LoginService {
    public static final String MODULE_NAME = "KSLogin";

    @Override
    public void login(Context context, Runnable afterLogin) {
        login.ui.LoginService service = ServiceLocator.get(-1712118428);
        // Only the login state decides: a cancelled or failed login runs nothing.
        service.startLoginWithSource(context, 0, new LoginParams.Builder().build(), (requestCode, resultCode, data) -> {
            if (QCurrentUser.ME.isLogined() && afterLogin != null) {
                afterLogin.run();
            }
        });
    }

    @Override
    public void requestLogin(Activity activity, Runnable afterLogin) {
        login(activity, afterLogin);
    }

    @Override
    public String getModuleName() {
        return MODULE_NAME;
    }

    @Override
    public NativeModule createModule(ReactApplicationContext context) {
        return new LoginModule(context, this);
    }

    /**
     * Lets a page start login; the callback gets whether the user is logged in afterwards.
     */
    public static final class LoginModule extends KrnBridge {
        final login.LoginService service;

        public LoginModule(ReactApplicationContext context, login.LoginService service) {
            super(context);
            this.service = service;
        }

        @Override
        public String getName() {
            return service.getModuleName();
        }

        @ReactMethod
        public void login(Callback callback) {
            if (QCurrentUser.ME.isLogined()) {
                callback.invoke(true);
                return;
            }
            Activity activity = getCurrentActivity();
            if (activity == null) {
                callback.invoke(false);
                return;
            }
            login.ui.LoginService loginService = ServiceLocator.get(-1712118428);
            loginService.startLoginWithSource(activity, 0, new LoginParams.Builder().build(),
                    (requestCode, resultCode, data) -> callback.invoke(QCurrentUser.ME.isLogined()));
        }
    }
}
