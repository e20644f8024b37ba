/*
 * Completes a pending login Single once the login screen returns, emitting whether the share may
 * go ahead.
 */
package app.share.operation;

import android.content.Intent;

import activityresult.ActivityResultListener;
import com.kwai.framework.model.user.QCurrentUser;
import com.kwai.robust.PatchProxy;
import home.HomeServices;
import io.reactivex.SingleEmitter;

public final class LoginResultCallback implements ActivityResultListener {

    public final boolean checkSource;

    /**
     * The home tab index captured before login; it is only consulted when checkSource is true.
     */
    public final int page;

    public final SingleEmitter<Boolean> emitter;


    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (PatchProxy.applyVoidIntIntObject(LoginResultCallback.class, "1", this, requestCode, resultCode, data)) {
            return;
        }

        // The user must still be on the tab recorded before login. For example, page 0 with the
        // current tab now 2 emits false even after a successful login.
        if (checkSource) {
            if (HomeServices.getHomeService().getTabIndex() != page) {
                emitter.onSuccess(Boolean.FALSE);
                return;
            }
        }
        // The request code, result code and intent are ignored, so success is judged only by
        // whether the user is logged in now.
        emitter.onSuccess(QCurrentUser.me().isLogined());
    }

    public LoginResultCallback(boolean checkSource, int page, SingleEmitter<Boolean> emitter) {
        this.checkSource = checkSource;
        this.page = page;
        this.emitter = emitter;
    }
}
