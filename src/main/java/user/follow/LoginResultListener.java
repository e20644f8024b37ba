/*
 * Activity result hook for the login screen started by doFollow; request and result codes are
 * ignored and only the current login state decides whether the follow resumes.
 */
package user.follow;

import android.content.Intent;

import com.kwai.framework.model.user.QCurrentUser;

import java.util.Objects;

import activityresult.ActivityResultListener;

public final class LoginResultListener implements ActivityResultListener {
    public final BaseFollowPresenter presenter;

    public LoginResultListener(BaseFollowPresenter basePresenter) {
        this.presenter = basePresenter;
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent intent) {
        BaseFollowPresenter basePresenter = this.presenter;
        Objects.requireNonNull(basePresenter);
        if (QCurrentUser.me().isLogined()) {
            // loginPending makes the re-run skip the early onUnfollowSuccess call.
            basePresenter.loginPending = true;
            basePresenter.doFollow();
        }
    }
}
