package com.velbeno.login.userlogin.presenter.accountsecurity;

import com.smile.gifmaker.mvps.presenter.PresenterV2;

/**
 * The biometric entry of the account security page.
 */
public class BiometricPresenter extends PresenterV2 {
}
