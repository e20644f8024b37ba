/*
 * Error callback of the switch request. It casts the error to Throwable and passes it with the
 * slot to switchErrorConsumer, which logs it and then shows a toast or dialog.
 */
package app.account.switcher;

import app.rx.Consumer2;

public final class SwitchErrorConsumer implements Consumer2 {
  public final AccountSwitchPresenter presenter;

  public final int position;

  public SwitchErrorConsumer(AccountSwitchPresenter presenter, int position) {
    this.presenter = presenter;
    this.position = position;
  }

  @Override
  public final void accept(Object obj) {
    presenter.switchErrorConsumer(position, (Throwable) obj);
  }
}
