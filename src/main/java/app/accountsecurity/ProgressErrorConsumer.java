/*
 * Rx error consumer for a RiskCheckTask. It reverts the presenter's switch using the checked value
 * captured when this consumer was built, then dismisses the progress fragment.
 */
package app.accountsecurity;

import android.app.Application;

import appcontext.AppContextHolder;
import app.rx.Consumer2;

import com.velbeno.gifshow.fragment.ProgressFragment;
import com.velbeno.login.userlogin.presenter.accountsecurity.RiskCheckTask;

public final class ProgressErrorConsumer implements Consumer2 {
    public final RiskCheckTask riskCheckTask;
    public final boolean checked;
    public final ProgressFragment progressFragment;

    @Override
    public final void accept(Object obj) {
        RiskCheckTask riskCheckTask = this.riskCheckTask;
        boolean checked = this.checked;
        ProgressFragment progressFragment = this.progressFragment;
        Application application = AppContextHolder.application;
        // The revert runs before dismissal, so the switch is already restored when the progress
        // fragment closes.
        riskCheckTask.presenter.revertSwitch(checked);
        progressFragment.dismiss();
    }

    public ProgressErrorConsumer(RiskCheckTask riskCheckTask, boolean checked, ProgressFragment progressFragment) {
        this.riskCheckTask = riskCheckTask;
        this.checked = checked;
        this.progressFragment = progressFragment;
    }
}
