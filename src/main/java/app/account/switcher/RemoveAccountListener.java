/*
 * Handles the positive button of the invalid-account dialog. It passes the captured slot to
 * onRemoveInvalidAccount, which removes the saved entry, redraws the slots and starts the
 * add-account login.
 */
package app.account.switcher;

import android.view.View;

import app.popup.dialog.ButtonClickListener;
import app.popup.dialog.PopupDialog;

public final class RemoveAccountListener implements ButtonClickListener {
  public final AccountSwitchPresenter presenter;
  public final int position;

  public RemoveAccountListener(AccountSwitchPresenter presenter, int position) {
    this.presenter = presenter;
    this.position = position;
  }

  @Override
  public final void onClick(PopupDialog dialog, View view) {
    presenter.onRemoveInvalidAccount(this.position, dialog);
  }
}
