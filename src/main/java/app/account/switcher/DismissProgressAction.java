/*
 * Runs from doFinally on the switch stream and closes the presenter's progress dialog after either
 * success or error.
 */
package app.account.switcher;

import app.rx.Action2;

public final class DismissProgressAction implements Action2 {
  public final AccountSwitchPresenter presenter;

  public DismissProgressAction(AccountSwitchPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public final void run() {
    presenter.progressFragment.dismiss();
  }
}
