package com.velbeno.login.debuglogin;

import android.app.Activity;

import com.smile.gifmaker.mvps.presenter.PresenterV2;
import com.velbeno.gifshow.fragment.ProgressFragment;

import login.ui2.DebugAccount;
import login.ui2.DebugAccountManager;

/**
 * The debug account list's sign-in step. No quick-login-token sign-in service runs here (plain
 * stand-in), so signing in with a saved account ends the progress and opens the phone login page,
 * as a failed debug login does.
 */
public class DebugLoginPresenter extends PresenterV2 {

    public void loginWithAccount(int requestCode, DebugAccount account, ProgressFragment progressFragment) {
        if (progressFragment != null) {
            progressFragment.dismiss();
        }
        Activity activity = getActivity();
        if (activity != null) {
            DebugAccountManager.getInstance().startPhoneLogin(activity);
        }
    }
}
