/*
 * Handles a retry button. It reports button 2, dismisses the popup with code 3, and then resumes
 * login for the stored account with the stored callback.
 */
package app.login.flow;

import android.view.View;

import com.velbeno.gifshow.activity.GifshowActivity;
import com.velbeno.login.util.LoginFlowUtils;

import app.popup.dialog.ButtonClickListener;
import app.popup.dialog.PopupDialog;
import model.LoginResponse;

public final class RetryLoginClickListener implements ButtonClickListener {
    private final GifshowActivity activity;
    private final LoginResponse callback;
    private final String account;

    public RetryLoginClickListener(GifshowActivity activity, LoginResponse callback, String account) {
        this.activity = activity;
        this.callback = callback;
        this.account = account;
    }

    @Override
    public void onClick(PopupDialog popup, View view) {
        GifshowActivity activity = this.activity;
        LoginResponse callback = this.callback;
        String account = this.account;
        LoginFlowUtils.reportButtonClick(2, false);
        // Reporting and dismissal happen before login resumes. The cancel handlers do the reverse
        // and cancel login first.
        popup.dismissWith(3);
        LoginFlowUtils.continueLogin(activity, callback, account, false);
    }
}
