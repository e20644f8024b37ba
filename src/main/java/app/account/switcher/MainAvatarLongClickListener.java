/*
 * Sends a long press on the main avatar to onMainAvatarLongClick and returns its flag, which is
 * true only when a delete dialog opened.
 */
package app.account.switcher;

import android.view.View;

public final class MainAvatarLongClickListener implements View.OnLongClickListener {
  public final AccountSwitchPresenter presenter;

  public MainAvatarLongClickListener(AccountSwitchPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public final boolean onLongClick(View view) {
    return presenter.onMainAvatarLongClick();
  }
}
