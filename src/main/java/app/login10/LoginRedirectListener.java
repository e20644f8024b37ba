/*
 * Activity-result handler for the login redirect of KwaiAccountLoginDialog. RESULT_OK with a
 * logged-in user counts as success. RESULT_OK without a login reports failure on the dialog's fail
 * subject, unless the patch hook handles it. Any other result opens the fallback login and also
 * reports failure.
 */
package app.login10;

import android.app.Activity;
import android.content.Intent;

import com.kwai.framework.model.user.QCurrentUser;
import com.kwai.robust.PatchProxy;

import activityresult.ActivityResultListener;

import app.login.flow2.LoginUtils;

import io.reactivex.subjects.Subject;

import org.jetbrains.annotations.Nullable;

public final class LoginRedirectListener implements ActivityResultListener {
    public final KwaiAccountLoginDialog helper;

    @Override
    public final void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        if (PatchProxy.applyVoidIntIntObject(LoginRedirectListener.class, "1", this, requestCode, resultCode, data)) {
            return;
        }

        // On RESULT_OK, the login counts only if the current user is logged in.
        if (resultCode == Activity.RESULT_OK) {
            if (QCurrentUser.me().isLogined()) {
                helper.onLoginSuccess(null);
            } else if (!PatchProxy.applyVoid(helper, KwaiAccountLoginDialog.class, "4")) {
                Subject<Boolean> failSubject = helper.getFailSubject();
                if (failSubject != null) {
                    failSubject.onNext(Boolean.TRUE);
                }
            }
        } else {
            // For non-OK results, including a cancel, the fallback login opens before failure is
            // reported; the RESULT_OK branch never opens it.
            LoginUtils.launchFallbackLogin(this.helper.getHostActivity(), this.helper.getLoginParams());
            Subject<Boolean> failSubject = helper.getFailSubject();
            if (failSubject != null) {
                failSubject.onNext(Boolean.TRUE);
            }
        }
    }

    public LoginRedirectListener(KwaiAccountLoginDialog helper) {
        this.helper = helper;
    }
}
