/*
 * Handles the reset-password action click: it logs an element click with action 828 and the reset
 * fragment's content package, then calls onNextClick on the presenter.
 */
package app.login.ui;

import android.view.View;

import com.kuaishou.client.log.content.packages.nano.ClientContent;
import com.kuaishou.client.log.event.packages.nano.ClientEvent;
import com.kwai.robust.PatchProxy;

import app.log.EventLogger;
import app.loginlog.LoginEventLogger;

public final class ActionClickListener implements View.OnClickListener {
    public final ResetPasswordPresenter owner;

    @Override
    public final void onClick(View view) {
        ResetPasswordPresenter svc = this.owner;
        ClientContent.ContentPackage contentPackage = svc.resetFragment.getContentPackage();
        // The log is skipped when PatchProxy.applyVoidOneRefs returns true, but onNextClick still
        // runs in both cases.
        if (!PatchProxy.applyVoidOneRefs(contentPackage, null, LoginEventLogger.class, "13")) {
            ClientEvent.ElementPackage elementPackage = new ClientEvent.ElementPackage();
            elementPackage.action = 828;
            EventLogger.logElementClick(1, elementPackage, contentPackage);
        }
        svc.onNextClick();
    }

    public ActionClickListener(ResetPasswordPresenter dialog) {
        this.owner = dialog;
    }
}
