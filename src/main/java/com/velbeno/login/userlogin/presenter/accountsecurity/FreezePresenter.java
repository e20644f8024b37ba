package com.velbeno.login.userlogin.presenter.accountsecurity;

import com.smile.gifmaker.mvps.presenter.PresenterV2;

/**
 * The freeze entry of the account security page.
 */
public class FreezePresenter extends PresenterV2 {
}
