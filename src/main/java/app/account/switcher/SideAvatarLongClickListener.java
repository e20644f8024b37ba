/*
 * Sends a long press on the side avatar to onSideAvatarLongClick and returns its flag, which is
 * true only when a delete dialog opened.
 */
package app.account.switcher;

import android.view.View;

public final class SideAvatarLongClickListener implements View.OnLongClickListener {
  public final AccountSwitchPresenter presenter;

  public SideAvatarLongClickListener(AccountSwitchPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public final boolean onLongClick(View view) {
    return presenter.onSideAvatarLongClick();
  }
}
