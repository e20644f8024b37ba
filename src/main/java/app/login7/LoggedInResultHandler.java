/*
 * Settles a login request once the login page returns. The login state at that moment, not the
 * request or result code, decides between onSuccess with a LoginSuccess and onError with code 0
 * and the login-cancelled string.
 */
package app.login7;

import android.app.Activity;
import android.content.Intent;

import com.kwai.framework.model.user.QCurrentUser;
import com.kwai.robust.PatchProxy;
import com.velbeno.gifshow.activity.GifshowActivity;

import org.jetbrains.annotations.Nullable;

import activityresult.ActivityResultListener;
import app.bridge6.ResultCallback;
import app.login.result.LoginSuccess;

/**
 * Listener that checks the login state after an Activity result.
 * If the user is logged in, it signals success; otherwise, it signals an error (cancellation).
 */
public final class LoggedInResultHandler implements ActivityResultListener {
    public final ResultCallback<Object> callback;
    /**
     * Cast to GifshowActivity when the string is read, so it must be one. LoginTask gets it from
     * AccountLoginHandler.login, which checks this.
     */
    public final Activity activity;

    public LoggedInResultHandler(ResultCallback<Object> cb, Activity act) {
        this.callback = cb;
        this.activity = act;
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        if (PatchProxy.applyVoidIntIntObject(LoggedInResultHandler.class, "1", this, requestCode, resultCode, data)) return;

        if (QCurrentUser.me().isLogined()) {
            LoginSuccess success = new LoginSuccess();
            callback.onSuccess(success);
        } else {
            String errorMsg = ((GifshowActivity) activity).getString(R.string.login_canceled);
            callback.onError(0, errorMsg, null);
        }
    }
}
