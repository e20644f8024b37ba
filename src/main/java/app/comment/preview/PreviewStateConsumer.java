/*
 * Rx consumer that opens the presenter's menu dialog for each emitted value while
 * params.autoShowMenu is set; the emitted Boolean does not change the outcome.
 */
package app.comment.preview;

import app.rx.Consumer2;

public final class PreviewStateConsumer implements Consumer2 {
  public final ImageSavePresenter presenter;

  public final void accept(Object obj) {
    ImageSavePresenter imageSavePresenter = this.presenter;
    Boolean bool = (Boolean) obj;
    if (imageSavePresenter.params.autoShowMenu) {
      imageSavePresenter.showMenuDialog();
    }

  }

  public PreviewStateConsumer(ImageSavePresenter presenter) {
    this.presenter = presenter;
  }
}
