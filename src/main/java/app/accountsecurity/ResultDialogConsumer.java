/*
 * Rx consumer that, only while the presenter's activity is not finishing, stores protect status 1,
 * shows a dialog built from string resources, and logs event 36. It leaves the switch state alone.
 */
package app.accountsecurity;

import app.log.EventLogger;
import app.popup.dialog.PopupDialog;
import app.popup.dialog.PopupDisplay;
import app.rx.Consumer2;

import com.kwai.framework.accountsecurity.AccountSecurityHelper;
import com.smile.gifmaker.mvps.presenter.PresenterV2;
import com.velbeno.login.userlogin.presenter.accountsecurity.AccountSecurityPresenter;

public final class ResultDialogConsumer implements Consumer2 {
    public final AccountSecurityPresenter accountSecurityPresenter;

    @Override
    public final void accept(Object obj) {
        PresenterV2 accountSecurityPresenter = this.accountSecurityPresenter;
        // When the activity is finishing, no dialog is shown, and the status update and the log
        // are skipped too.
        if (!accountSecurityPresenter.getActivity().isFinishing()) {
            AccountSecurityHelper.setProtectStatus(1);
            PopupDialog.Builder builder = new PopupDialog.Builder(accountSecurityPresenter.getActivity());
            builder.setTitleResId(2131774516);
            builder.setContentResId(2131755094);
            builder.setPositiveTextResId(2131759874);
            PopupDisplay.show(builder);
            EventLogger.logEvent(36, 7, 12);
        }
    }

    public ResultDialogConsumer(AccountSecurityPresenter accountSecurityPresenter) {
        this.accountSecurityPresenter = accountSecurityPresenter;
    }
}
