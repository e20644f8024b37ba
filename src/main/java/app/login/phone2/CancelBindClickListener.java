/*
 * Click handler for the close button that CloseButtonPresenter wires up. It logs a
 * CANCEL_BIND_POPUP click event carrying the presenter's login source, emits true on the
 * close-click subject, and then dismisses the popup if it is still showing.
 */
package app.login.phone2;

import io.reactivex.Observer;

import android.view.View;

import com.kuaishou.client.log.content.packages.nano.ClientContent;
import com.kuaishou.client.log.event.packages.nano.ClientEvent;
import com.kwai.robust.PatchProxy;

import app.log.EventLogger;

public final class CancelBindClickListener implements View.OnClickListener {
    public final CloseButtonPresenter owner;

    @Override
    public final void onClick(View view) {
        CloseButtonPresenter presenter = this.owner;
        // Logging runs only when PatchProxy.applyVoid returns false; the subject emission and the
        // dismissal below run in either case.
        if (!PatchProxy.applyVoid(presenter, CloseButtonPresenter.class, "4")) {
            ClientEvent.ClickEvent clickEvent = new ClientEvent.ClickEvent();
            ClientEvent.ElementPackage elementPackage = new ClientEvent.ElementPackage();
            elementPackage.action2 = "CANCEL_BIND_POPUP";
            ClientContent.ContentPackage contentPackage = new ClientContent.ContentPackage();
            ClientContent.LoginSourcePackage loginSourcePackage = new ClientContent.LoginSourcePackage();
            // Reads loginPageParams without a null check, so readArguments must have injected it
            // before any click arrives.
            loginSourcePackage.source = presenter.loginPageParams.mLoginSource;
            contentPackage.loginSourcePackage = loginSourcePackage;
            clickEvent.contentPackage = contentPackage;
            clickEvent.elementPackage = elementPackage;
            EventLogger.logClickEvent(clickEvent);
        }
        Observer closeClickSubject = presenter.closeClickSubject;
        // A null subject only skips the notification; the popup is still dismissed.
        if (closeClickSubject != null) {
            closeClickSubject.onNext(Boolean.TRUE);
        }
        if (presenter.popup.isShowing()) {
            presenter.popup.dismiss();
        }
    }

    public CancelBindClickListener(CloseButtonPresenter closeButtonPresenter) {
        this.owner = closeButtonPresenter;
    }
}
