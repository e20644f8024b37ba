package com.velbeno.login.userlogin.presenter.accountsecurity;

import account.AccountConstants;
import app.log.PageLogContext;

import com.smile.gifmaker.mvps.presenter.PresenterV2;

/**
 * The cancel-account entry of the account security page; the click on it is logged once per page.
 */
public class AccountCancelPresenter extends PresenterV2 {
    public String accountName;
    public boolean cancelled;
    public PageLogContext pageLogger;

    @Override
    protected void doInject() {
        this.pageLogger = inject("FRAGMENT");
    }

    @Override
    protected void onBind() {
        this.accountName = AccountConstants.getAccountName();
    }
}
