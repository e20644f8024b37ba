/*
 * Shows and hides the login progress dialog through a ProgressFragment stored on the login module,
 * so onResult and onStateChanged share that one field. onResult creates the fragment lazily and
 * shows it on the current activity when the login plugin allows it for the given type.
 * onStateChanged dismisses the fragment and clears the field, so the next onResult builds a new
 * one.
 */
package app.login.listener;

import account.prefs.AccountSystem;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.kwai.framework.activitycontext.ActivityContext;
import com.kwai.robust.PatchProxy;
import com.velbeno.gifshow.fragment.ProgressFragment;
import com.velbeno.login.initModule.LoginInitModule;

import loginplugin.LoginPlugin;

import plugin3.ServiceLocator;

import upload.progress.ProgressStateListener;

public class LoginDialogCallback implements ProgressStateListener {
    public final LoginInitModule loginModule;

    public LoginDialogCallback(LoginInitModule lim) {
        this.loginModule = lim;
    }

    /**
     * 按需显示登录进度对话框
     */
    @Override
    public void onResult(int type, boolean showHint) {
        if (PatchProxy.applyVoidIntBoolean(LoginDialogCallback.class, "1", this, type, showHint)) {
            return;
        }
        try {
            // The login plugin, looked up through ServiceLocator, decides for each type whether
            // the dialog is shown; showHint is not read here.
            if (!((LoginPlugin) ServiceLocator.get(-2043427941)).shouldShowLoginDialog(type)) {
                return;
            }
            if (loginModule.progressFragment == null) {
                loginModule.progressFragment = new ProgressFragment();
            }
            // The cast assumes the current activity is a FragmentActivity. A failed cast or a null
            // activity throws, and the catch below logs the message instead of letting it
            // propagate.
            FragmentManager fragmentManager = ((FragmentActivity) ActivityContext.getInstance().getCurrentActivity()).getSupportFragmentManager();
            loginModule.progressFragment.showDialog(fragmentManager, "login_dialog");
        } catch (Exception e) {
            AccountSystem.getInstance().log("preFetch", "show dialog error: " + e.getLocalizedMessage());
        }
    }

    /**
     * 状态变化时调用，负责取消进度对话框
     */
    @Override
    public void onStateChanged(boolean success, int state, boolean dismissDialog) {
        if (PatchProxy.isSupport(LoginDialogCallback.class) && PatchProxy.applyVoidThreeRefs(success, state, dismissDialog, this, LoginDialogCallback.class, "2")) {
            return;
        }
        if (loginModule.progressFragment != null) {
            loginModule.progressFragment.dismiss();
        }
        // The field is cleared even when no fragment existed, so the next onResult creates a fresh
        // ProgressFragment.
        loginModule.progressFragment = null;
    }
}
