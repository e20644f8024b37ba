package launcher;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.velbeno.login.userlogin.fragment.LoginResultFragment;

import model.LoginResponse;

/**
 * Opens the login result dialog over an activity, with the login response, whether it is forced, and the
 * source that asked for it.
 */
public final class LoginDialogLauncher {

    private LoginDialogLauncher() {
    }

    public static void show(Activity activity, LoginResponse response, boolean forceShow,
            DialogInterface.OnDismissListener dismissListener, String source, boolean cancelable) {
        // Only a live FragmentActivity can hold the dialog.
        if (!(activity instanceof FragmentActivity) || activity.isFinishing()) {
            return;
        }
        LoginResultFragment fragment = new LoginResultFragment();
        Bundle arguments = new Bundle();
        arguments.putSerializable("login_response", response);
        arguments.putBoolean("force_show", forceShow);
        arguments.putString("source", source);
        fragment.setArguments(arguments);
        fragment.dismissListener = dismissListener;
        fragment.setCancelable(cancelable);
        fragment.show(((FragmentActivity) activity).getSupportFragmentManager(), "login_result");
    }
}
