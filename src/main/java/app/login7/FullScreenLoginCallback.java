/*
 * Singleton activity-result listener that the normal_login click passes to
 * LoginNavigator.launchLogin. On any result it logs login type 174 and the login state. It then
 * posts a LoginEvent on RxBus only if the user is still not logged in; a logged-in user instead
 * gets an in-app event whose name mentions a prefetch failure.
 */
package app.login7;

import android.content.Intent;

import com.kwai.framework.model.user.QCurrentUser;
import com.kwai.robust.PatchProxy;
import com.velbeno.gifshow.util.rx.RxBus;

import loginevent.LoginEvent;
import events.InAppEvent;
import loginstat.LoginStatLogger;
import app.loginlog.LoginStatusLogger;
import activityresult.ActivityResultListener;

public final class FullScreenLoginCallback implements ActivityResultListener {

    public static final FullScreenLoginCallback INSTANCE = new FullScreenLoginCallback();

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (PatchProxy.applyVoidIntIntObject(FullScreenLoginCallback.class, "1", this, requestCode, resultCode, data)) {
            return;
        }

        LoginStatLogger.logLoginType(174);
        LoginStatusLogger.logLoginState();

        boolean isLogin = QCurrentUser.me().isLogined();
        if (!isLogin) {
            RxBus.INSTANCE.post((Object) new LoginEvent());
            return;
        }
        InAppEvent.EventLogger.create("FollowLoginPluginImpl-switchToFullScreenLoginPreFetchFail").log();

    }
}
