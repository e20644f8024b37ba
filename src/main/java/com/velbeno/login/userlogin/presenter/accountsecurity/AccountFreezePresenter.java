package com.velbeno.login.userlogin.presenter.accountsecurity;

import com.smile.gifmaker.mvps.presenter.PresenterV2;

/**
 * The unfreeze entry of the account security page.
 */
public class AccountFreezePresenter extends PresenterV2 {
}
