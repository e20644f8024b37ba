/*
 * Gets the mapped logout response for one slot and passes it to removeAccountConsumer, which drops
 * the entry. The item is cast to BindClickResult, so any other type throws ClassCastException.
 */
package app.account.switcher;

import app.rx.Consumer2;
import response.BindClickResult;

public final class RemoveAccountConsumer implements Consumer2 {
  public final AccountSwitchPresenter presenter;
  public final int position;

  public RemoveAccountConsumer(AccountSwitchPresenter presenter, int position) {
    this.presenter = presenter;
    this.position = position;
  }

  @Override
  public final void accept(Object obj) {
    presenter.removeAccountConsumer(position, (BindClickResult) obj);
  }
}
