/*
 * Passes a tap on the title bar's left button to TitleBarPresenter.cancel.
 */
package app.account.switcher;

import android.view.View;

public final class CancelClickListener implements View.OnClickListener {
  public final TitleBarPresenter presenter;

  public CancelClickListener(TitleBarPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public final void onClick(View view) {
    presenter.cancel(view);
  }
}
