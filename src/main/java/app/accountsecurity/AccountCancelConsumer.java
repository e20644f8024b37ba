/*
 * Handles a Boolean result on behalf of AccountCancelPresenter by logging a CANCEL_ACCOUNT_BUTTON
 * element event at most once per presenter. It reads the presenter's accountName and cancelled
 * flag, then sets cancelled, so later emissions do nothing.
 */
package app.accountsecurity;

import android.text.TextUtils;

import com.kuaishou.client.log.content.packages.nano.ClientContent;
import com.kuaishou.client.log.event.packages.nano.ClientEvent;
import com.kwai.robust.PatchProxy;
import com.velbeno.login.userlogin.presenter.accountsecurity.AccountCancelPresenter;

import app.log.EventLogger;
import app.loginlog.LoginEventReporter;
import app.rx.Consumer2;

public final class AccountCancelConsumer implements Consumer2<Boolean> {

    public final AccountCancelPresenter presenter;

    public AccountCancelConsumer(AccountCancelPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(Boolean result) {
        AccountCancelPresenter presenter = this.presenter;
        // The Boolean result is never read; only a non-empty account name and an unset flag let
        // the log through.
        if (!TextUtils.isEmpty(presenter.accountName) && !presenter.cancelled) {
            ClientContent.ContentPackage pkg = presenter.pageLogger.getContentPackage();
            if (!PatchProxy.applyVoidOneRefs(pkg, null, LoginEventReporter.class, "4")) {
                ClientEvent.ElementPackage elementPackage = new ClientEvent.ElementPackage();
                elementPackage.action2 = "CANCEL_ACCOUNT_BUTTON";
                EventLogger.logElementEvent(3, elementPackage, pkg);
            }
            // Set even when PatchProxy skips the logging block, so the guard above closes in
            // either case.
            presenter.cancelled = true;
        }
    }
}
