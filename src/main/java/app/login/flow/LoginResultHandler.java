/*
 * Handles the result of an activity started during login. On RESULT_OK it reports an action and
 * re-runs the error check for the account. Any other result resumes the login flow with the stored
 * callback.
 */
package app.login.flow;

import android.app.Activity;
import android.content.Intent;

import com.velbeno.gifshow.activity.GifshowActivity;
import com.velbeno.login.util.LoginFlowUtils;

import activityresult.ActivityResultListener;
import login.flow.ErrorChecker;
import model.LoginResponse;

public final class LoginResultHandler implements ActivityResultListener {
    private final GifshowActivity activity;
    private final String account;
    private final LoginResponse callback;

    public LoginResultHandler(GifshowActivity activity, String account, LoginResponse callback) {
        this.activity = activity;
        this.account = account;
        this.callback = callback;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        GifshowActivity activity = this.activity;
        String account = this.account;
        LoginResponse callback = this.callback;
        // Any result other than RESULT_OK, including a cancel, takes the continue-login path.
        if (resultCode == Activity.RESULT_OK) {
            LoginFlowUtils.reportAction(20027);
            // The final true flag differs from LoginResultWithPopupHandler, which passes false
            // here.
            ErrorChecker.check(activity, null, false, null, account, true);
        } else {
            LoginFlowUtils.continueLogin(activity, callback, account, false);
        }
    }
}
