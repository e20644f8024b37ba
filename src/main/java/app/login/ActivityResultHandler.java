/*
 * Turns an activity result from a third-party login screen into a call on the stored login
 * callback. A cancelled result carrying a serialized Throwable under "exception" becomes onError
 * with the platform name. An OK result becomes onSuccess only when the platform already reports
 * itself logged in. Every other combination, including a cancel with no exception or a null
 * callback, reports nothing.
 */
package app.login;

import android.app.Activity;
import android.content.Intent;

import activityresult.ActivityResultListener;
import app.share10.SharePlatform;
import util.IntentExtras;

public final class ActivityResultHandler implements ActivityResultListener {
    public final ThirdPlatformLoginProvider.LoginCallback callback;
    public final SharePlatform loginSource;

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent intent) {
        ThirdPlatformLoginProvider.LoginCallback callback = this.callback;
        SharePlatform loginSource = this.loginSource;
        if (resultCode == Activity.RESULT_CANCELED && intent != null && IntentExtras.getSerializableExtra(intent, "exception") != null) {
            Throwable e = (Throwable) IntentExtras.getSerializableExtra(intent, "exception");
            if (callback != null) {
                callback.onError(e, loginSource.getName());
            }
        } else if (loginSource.isLogined() && resultCode == Activity.RESULT_OK && callback != null) {
            callback.onSuccess(loginSource);
        }
    }

    public ActivityResultHandler(ThirdPlatformLoginProvider.LoginCallback loginCallback, SharePlatform shareContext) {
        this.callback = loginCallback;
        this.loginSource = shareContext;
    }
}
