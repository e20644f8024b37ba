/*
 * Handles a tap on the popup's close button by logging a click event built from the login page
 * parameters, then dismissing the popup if it is still showing. The listener reads loginPageParams
 * and popup from its ClosePresenter only when tapped, so both must have been injected before the
 * first tap.
 */
package app.welcomeback;

import android.view.View;

import app.base2.JsonBuilder;
import app.log.EventLogger;

import com.kuaishou.client.log.content.packages.nano.ClientContent;
import com.kuaishou.client.log.event.packages.nano.ClientEvent;
import com.kwai.robust.PatchProxy;

import loginparams.LoginParams;

public final class CloseClickListener implements View.OnClickListener {

    public final ClosePresenter presenter;

    @Override
    public final void onClick(View view) {
        LoginParams params = presenter.loginPageParams;
        // close button click event
        if (!PatchProxy.applyVoidOneRefs(params, null, WelcomeBackLogger.class, "5")) {
            // Skipped when the WelcomeBackLogger patch hook reports it handled; otherwise the
            // event carries the TWO_BUTTON type, the session id, and the login source with its
            // extra info.
            ClientEvent.ElementPackage elementPackage = new ClientEvent.ElementPackage();
            elementPackage.action2 = "CLOSE_WELCOME_BACK_LOGIN_POPUP";
            JsonBuilder jsonBuilder = JsonBuilder.create();
            jsonBuilder.put("type", "TWO_BUTTON");
            jsonBuilder.put("start_login_session_id", params.mSourcePageSessionId);
            elementPackage.params = jsonBuilder.build();
            ClientContent.ContentPackage contentPackage = new ClientContent.ContentPackage();
            ClientContent.LoginSourcePackage loginSourcePackage = new ClientContent.LoginSourcePackage();
            loginSourcePackage.source = params.mLoginSource;
            loginSourcePackage.sourceExtInfo = params.mExtraInfoParams;
            contentPackage.loginSourcePackage = loginSourcePackage;
            EventLogger.logClickEvent("", null, 1, elementPackage, contentPackage, null);
        }
        // The isShowing check stops a late tap from dismissing an already closed popup again.
        if (presenter.popup.isShowing()) {
            presenter.popup.dismiss();
        }
    }

    public CloseClickListener(ClosePresenter presenter) {
        this.presenter = presenter;
    }
}
