/*
 * Success callback of the switch request. It casts the item to LoginResponse and passes it with
 * the slot to switchSuccessConsumer, which logs the switch and finishes with RESULT_OK.
 */
package app.account.switcher;

import app.rx.Consumer2;
import model.LoginResponse;

public final class SwitchSuccessConsumer implements Consumer2 {
  public final AccountSwitchPresenter presenter;

  public final int position;

  public SwitchSuccessConsumer(AccountSwitchPresenter presenter, int position) {
    this.presenter = presenter;
    this.position = position;
  }

  @Override
  public final void accept(Object obj) {
    presenter.switchSuccessConsumer(position, (LoginResponse) obj);
  }
}
