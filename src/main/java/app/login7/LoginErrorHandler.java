package app.login7;

import android.app.Application;

import com.kwai.framework.model.user.QCurrentUser;
import com.kwai.robust.PatchProxy;

import appcontext.AppContextHolder;
import loginmodel.LoginHelperConfig;
import util.text2.StringUtils;
import login.ui.LoginService;
import network.core.NetworkErrorCallback;
import plugin3.ServiceLocator;

/**
 * Handler for login-related request errors.
 * Without a URL it restarts login for the logged-in user; otherwise the URL is passed to AccountAppealManager.
 */
public final class LoginErrorHandler implements NetworkErrorCallback {
    public static final LoginErrorHandler INSTANCE = new LoginErrorHandler();

    @Override
    public final void onError(int code, String msg, String url) {
        // Returns early when PatchProxy reports the call as handled.
        if (PatchProxy.applyVoidIntObjectObject(AccountAppealManager.class, "14", null, code, msg, url)) return;

        // An empty url restarts login. Any other url is handed to the appeal flow.
        if (StringUtils.isEmpty(url)) {
            if (!PatchProxy.applyVoidOneRefs(msg, null, AccountAppealManager.class, "17")) {
                // Proceed only if user is logged in
                if (QCurrentUser.me().isLogined()) {
                    LoginService service = (LoginService) ServiceLocator.get(-1712118428);
                    Application app = AppContextHolder.getApplication();
                    LoginHelperConfig.Builder builder = new LoginHelperConfig.Builder();
                    builder.setUserId(msg);
                    builder.setSilent(true);
                    service.createLoginHelper(app, builder.build()).start();
                }
            }
        } else {
            // Let AccountAppealManager handle the URL
            AccountAppealManager.handleUrl(url);
        }
    }
}
