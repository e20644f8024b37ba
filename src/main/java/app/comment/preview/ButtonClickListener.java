/*
 * Click listener that opens the presenter's menu dialog through showMenuDialog on every click.
 */
package app.comment.preview;

import android.view.View;

public final class ButtonClickListener implements View.OnClickListener {
  public final ImageSavePresenter presenter;

  public final void onClick(View view) {
    this.presenter.showMenuDialog();
  }

  public ButtonClickListener(ImageSavePresenter presenter) {
    this.presenter = presenter;
  }
}
