/*
 * Click handler for the logout dialog. It reports false to the dialog's result callback when one
 * is set, then dismisses the dialog. The clicked view is not consulted.
 */
package app.login.binding;

import android.view.View;

import app.callback11.ResultCallback;
import com.velbeno.login.userlogin.fragment.LogoutDialogFragment;

public final class LogoutDialogClickListener implements View.OnClickListener {
    public final LogoutDialogFragment fragment;

    public LogoutDialogClickListener(LogoutDialogFragment logoutDialogFragment) {
        this.fragment = logoutDialogFragment;
    }

    @Override
    public final void onClick(View view) {
        LogoutDialogFragment fragment = this.fragment;
        ResultCallback callback = fragment.resultCallback;
        if (callback != null) {
            callback.onResult(false);
        }
        // Dismissal happens even when there is no callback, so the dialog always closes on click.
        fragment.dismiss();
    }
}
