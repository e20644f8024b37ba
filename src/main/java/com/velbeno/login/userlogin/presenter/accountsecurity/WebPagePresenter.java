package com.velbeno.login.userlogin.presenter.accountsecurity;

import com.smile.gifmaker.mvps.presenter.PresenterV2;

/**
 * The entry of the account security page that opens the configured web page.
 */
public class WebPagePresenter extends PresenterV2 {
}
