/*
 * Rx success consumer for a RiskCheckTask that enables protection. Unless a patch takes presenter
 * step 16, it checks the switch, logs event 36, stores protect status 1, and shows a dialog built
 * from string resources. The progress fragment is dismissed in either case.
 */
package app.accountsecurity;

import app.log.EventLogger;
import app.popup.dialog.PopupDialog;
import app.popup.dialog.PopupDisplay;
import app.rx.Consumer2;

import com.kwai.framework.accountsecurity.AccountSecurityHelper;
import com.kwai.robust.PatchProxy;
import com.velbeno.gifshow.fragment.ProgressFragment;
import com.velbeno.login.userlogin.presenter.accountsecurity.AccountSecurityPresenter;
import com.velbeno.login.userlogin.presenter.accountsecurity.RiskCheckTask;

public final class ProgressDismissConsumer implements Consumer2 {
    public final RiskCheckTask riskCheckTask;
    public final ProgressFragment progressFragment;

    @Override
    public final void accept(Object obj) {
        RiskCheckTask riskCheckTask = this.riskCheckTask;
        ProgressFragment progressFragment = this.progressFragment;
        // The presenter comes from the task, so this consumer acts on whichever presenter created
        // that RiskCheckTask.
        AccountSecurityPresenter accountSecurityPresenter = riskCheckTask.presenter;
        if (!PatchProxy.applyVoid(accountSecurityPresenter, AccountSecurityPresenter.class, "16")) {
            accountSecurityPresenter.setSwitchChecked(true);
            EventLogger.logEvent(36, 7, 12);
            AccountSecurityHelper.setProtectStatus(1);
            PopupDialog.Builder builder = new PopupDialog.Builder(accountSecurityPresenter.getActivity());
            builder.setTitleResId(2131774516);
            builder.setContentResId(2131755094);
            builder.setPositiveTextResId(2131759874);
            PopupDisplay.show(builder);
        }
        // Dismissal sits outside the patch check, so the progress indicator closes whether the
        // patched or unpatched path ran.
        progressFragment.dismiss();
    }

    public ProgressDismissConsumer(RiskCheckTask riskCheckTask, ProgressFragment progressFragment) {
        this.riskCheckTask = riskCheckTask;
        this.progressFragment = progressFragment;
    }
}
