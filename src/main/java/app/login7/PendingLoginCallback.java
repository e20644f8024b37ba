/*
 * Holds the arguments of a pending login until the login page's result arrives. If the current
 * user is then logged in, it hands them all to FollowLoginLauncher.onPendingLoginFinished. If not,
 * it reports resultCode 0 with error code 10002 and message "not login" to the wrapped listener,
 * using the saved pendingRequestCode. The incoming codes and data are not read; login state alone
 * decides the outcome.
 */
package app.login7;

import android.content.Intent;

import com.kwai.feature.api.social.login.model.AuthSource;
import com.kwai.framework.model.user.QCurrentUser;
import com.velbeno.gifshow.activity.GifshowActivity;

import activityresult.ActivityResultListener;

public final class PendingLoginCallback implements ActivityResultListener {
    public final FollowLoginLauncher presenter;

    public final GifshowActivity activity;

    public final String accountName;

    public final String phoneNumber;

    public final String countryCode;

    public final String nickname;

    public final String avatarUrl;

    public final int pendingRequestCode;

    public final AuthSource authSource;

    public final ActivityResultListener resultCallback;

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (QCurrentUser.ME.isLogined()) {
            presenter.onPendingLoginFinished(activity, accountName, phoneNumber, countryCode, nickname, avatarUrl, pendingRequestCode, authSource, resultCallback);
        } else {
            // Report "not logged in" back to the caller
            Intent errorData = new Intent();
            errorData.putExtra("kwai_response_error_code", 10002);
            errorData.putExtra("kwai_response_error_msg", "not login");
            if (resultCallback != null) {
                // A null listener means the not-logged-in result goes nowhere.
                resultCallback.onActivityResult(pendingRequestCode, 0, errorData);
            }
        }
    }

    public PendingLoginCallback(FollowLoginLauncher presenter, GifshowActivity activity, String accountName, String phoneNumber, String countryCode, String nickname, String avatarUrl, int pendingRequestCode, AuthSource authSource, ActivityResultListener activityResultListener) {
        this.presenter = presenter;
        this.activity = activity;
        this.accountName = accountName;
        this.phoneNumber = phoneNumber;
        this.countryCode = countryCode;
        this.nickname = nickname;
        this.avatarUrl = avatarUrl;
        this.pendingRequestCode = pendingRequestCode;
        this.authSource = authSource;
        this.resultCallback = activityResultListener;
    }
}
