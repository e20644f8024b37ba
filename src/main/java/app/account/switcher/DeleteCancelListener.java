/*
 * When the delete dialog is cancelled, logs a not-removed click for the captured slot through
 * logAccountClick(position, false), which records value 2.0.
 */
package app.account.switcher;

import android.content.DialogInterface;

public final class DeleteCancelListener implements DialogInterface.OnCancelListener {
  public final AccountSwitchPresenter presenter;
  public final int position;

  public DeleteCancelListener(AccountSwitchPresenter presenter, int position) {
    this.presenter = presenter;
    this.position = position;
  }

  @Override
  public final void onCancel(DialogInterface dialog) {
    presenter.logAccountClick(position, false);
  }
}
