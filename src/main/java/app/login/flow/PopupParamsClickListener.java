/*
 * Passes a popup button click, along with the captured activity, login response and parameter map,
 * to LoginFlowUtils.handlePopupClick.
 */
package app.login.flow;

import android.view.View;

import com.velbeno.gifshow.activity.GifshowActivity;
import com.velbeno.login.util.LoginFlowUtils;

import java.util.Map;

import app.popup.dialog.ButtonClickListener;
import app.popup.dialog.PopupDialog;
import model.LoginResponse;

public final class PopupParamsClickListener implements ButtonClickListener {
    private final GifshowActivity activity;
    private final LoginResponse callback;
    private final Map params;

    public PopupParamsClickListener(GifshowActivity activity, LoginResponse callback, Map params) {
        this.activity = activity;
        this.callback = callback;
        this.params = params;
    }

    @Override
    public void onClick(PopupDialog popup, View view) {
        GifshowActivity activity = this.activity;
        LoginResponse callback = this.callback;
        Map params = this.params;
        // The popup is passed through rather than dismissed here, so any dismissal is left to the
        // called method.
        LoginFlowUtils.handlePopupClick(activity, popup, callback, params);
    }
}
