/*
 * Handles results the same way as LoginResultHandler, but with a different action code and a false
 * check flag. It also closes the popup that launched the activity.
 */
package app.login.flow;

import android.app.Activity;
import android.content.Intent;

import com.kwai.library.widget.popup.common.Popup;
import com.velbeno.gifshow.activity.GifshowActivity;
import com.velbeno.login.util.LoginFlowUtils;

import activityresult.ActivityResultListener;
import app.popup.dialog.PopupDialog;
import login.flow.ErrorChecker;
import model.LoginResponse;

public final class LoginResultWithPopupHandler implements ActivityResultListener {
    private final GifshowActivity activity;
    private final String account;
    private final LoginResponse callback;
    private final PopupDialog popup;

    public LoginResultWithPopupHandler(GifshowActivity activity, String account, LoginResponse callback, PopupDialog popup) {
        this.activity = activity;
        this.account = account;
        this.callback = callback;
        this.popup = popup;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        GifshowActivity activity = this.activity;
        String account = this.account;
        LoginResponse callback = this.callback;
        // Held as the Popup supertype, since only dismissWith is called on it.
        Popup popup = this.popup;

        if (resultCode == Activity.RESULT_OK) {
            LoginFlowUtils.reportAction(20029);
            ErrorChecker.check(activity, null, false, null, account, false);
        } else {
            LoginFlowUtils.continueLogin(activity, callback, account, false);
        }
        // Dismissal runs after either branch, so the popup closes whether the result was OK or
        // not. It comes after the login calls, so those start while the popup is still showing.
        popup.dismissWith(4);
    }
}
