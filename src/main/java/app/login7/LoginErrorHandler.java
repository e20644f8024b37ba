package app.login7;

import android.app.Application;

import com.kwai.framework.model.user.QCurrentUser;
import com.kwai.robust.PatchProxy;

import appcontext.AppContextHolder;
import app.login.model.LoginConfig;
import util.text2.StringUtils;
import login.ui.LoginHelperService;
import network.core.NetworkErrorCallback;
import plugin3.PluginServiceLocator;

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
                    LoginHelperService service = (LoginHelperService) PluginServiceLocator.get(-1712118428);
                    Application app = AppContextHolder.getApplication();
                    LoginConfig.Builder builder = new LoginConfig.Builder();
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
