package com.velbeno.login.userlogin.presenter.accountsecurity;

/**
 * The protection switch change that waits on a passed risk check; its result handlers act on the presenter.
 */
public final class RiskCheckTask {
    public final AccountSecurityPresenter presenter;

    public RiskCheckTask(AccountSecurityPresenter presenter) {
        this.presenter = presenter;
    }
}
