/*
 * Dialog click listener that maps the clicked item id to a presenter action: one id saves the
 * image, another reports the comment, and any other id does nothing.
 */
package app.comment.preview;

import android.content.DialogInterface;

import java.util.Objects;

public final class DialogClickListener implements DialogInterface.OnClickListener {
  public final ImageSavePresenter presenter;

  public final void onClick(DialogInterface dialogInterface, int which) {
    ImageSavePresenter imageSavePresenter = this.presenter;
    Objects.requireNonNull(imageSavePresenter);
    if (which == 2131774381) {
      imageSavePresenter.saveImage();
    } else if (which == 2131771840) {
      imageSavePresenter.reportComment();
    }

  }

  public DialogClickListener(ImageSavePresenter presenter) {
    this.presenter = presenter;
  }
}
