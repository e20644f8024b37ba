/*
 * Reacts to an activity result by optionally opening the login dialog and then closing the
 * fragment's current dialog. The fragment, response and flag are captured at construction, and
 * onActivityResult ignores its three arguments and acts only on those captured values.
 */
package app.login.binding;

import android.content.Intent;

import com.kwai.framework.activitycontext.ActivityContext;
import com.velbeno.login.userlogin.fragment.LoginResultFragment;

import launcher.LoginDialogLauncher;
import model.LoginResponse;
import activityresult.ActivityResultListener;

public final class LoginDialogResultListener implements ActivityResultListener {
    public final LoginResultFragment fragment;
    public final LoginResponse response;
    public final boolean forceShow;

    public LoginDialogResultListener(LoginResultFragment loginResultFragment, LoginResponse loginResponse, boolean forceShow) {
        this.fragment = loginResultFragment;
        this.response = loginResponse;
        this.forceShow = forceShow;
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent intent) {
        LoginResultFragment fragment = this.fragment;
        LoginResponse response = this.response;
        boolean forceShow = this.forceShow;
        // The login dialog opens when there is a response or when forceShow is set. A null
        // response with forceShow false skips straight to dismissal.
        if (response != null || forceShow) {
            LoginDialogLauncher.show(ActivityContext.getInstance().getCurrentActivity(), response, forceShow, null, "auto_dialog", false);
        }
        // This runs on both branches, so fragment.dialog must be non-null whenever a result
        // arrives.
        fragment.dialog.dismiss();
    }
}
