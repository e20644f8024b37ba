/*
 * Keeps the tokens captured before the add-account login started and passes them, along with the
 * activity result, to onAddAccountResult. That method restores the tokens when the result is not
 * RESULT_OK.
 */
package app.account.switcher;

import android.content.Intent;

import activityresult.ActivityResultListener;

public final class LoginResultCallback implements ActivityResultListener {
  public final AccountSwitchPresenter presenter;

  public final String token;

  public final String serviceToken;

  public LoginResultCallback(AccountSwitchPresenter presenter, String token, String serviceToken) {
    this.presenter = presenter;
    this.token = token;
    this.serviceToken = serviceToken;
  }

  @Override
  public final void onActivityResult(int requestCode, int resultCode, Intent data) {
    presenter.onAddAccountResult(this.token, this.serviceToken, requestCode, resultCode, data);
  }
}
