/*
 * Rx error consumer for the disable-verification request. It reports auth-code input 8, puts the
 * switch back on, and stores protect status 1, so both the screen and the stored status show
 * protection still on.
 */
package app.accountsecurity;

import app.loginlog.LoginEventReporter;
import app.rx.Consumer2;

import com.kwai.framework.accountsecurity.AccountSecurityHelper;
import com.velbeno.login.userlogin.presenter.accountsecurity.AccountSecurityPresenter;

public final class ErrorConsumer implements Consumer2 {
    public final AccountSecurityPresenter accountSecurityPresenter;

    @Override
    public final void accept(Object obj) {
        AccountSecurityPresenter accountSecurityPresenter = this.accountSecurityPresenter;
        LoginEventReporter.reportSmsAuthCodeInput(8);
        accountSecurityPresenter.getActivity();
        accountSecurityPresenter.setSwitchChecked(true);
        AccountSecurityHelper.setProtectStatus(1);
    }

    public ErrorConsumer(AccountSecurityPresenter accountSecurityPresenter) {
        this.accountSecurityPresenter = accountSecurityPresenter;
    }
}
