/*
 * Holds the token parameters and slot position captured by showDeleteDialog. A click on the dialog
 * item hands them to removeAccount, and the item index in `which` is ignored.
 */
package app.account.switcher;

import android.content.DialogInterface;

import java.util.Map;

public final class DeleteConfirmListener implements DialogInterface.OnClickListener {
  public final AccountSwitchPresenter presenter;

  public final Map<String, String> params;

  public final int position;

  public DeleteConfirmListener(AccountSwitchPresenter presenter, Map<String, String> params, int position) {
    this.presenter = presenter;
    this.params = params;
    this.position = position;
  }

  @Override
  public final void onClick(DialogInterface dialog, int which) {
    presenter.removeAccount(this.params, this.position);
  }
}
