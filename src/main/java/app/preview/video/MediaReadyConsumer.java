/*
 * Ignores the emitted value and re-runs MediaContainerPresenter.updateLayout once the player has
 * reported the video's decoded size.
 */
package app.preview.video;

import app.rx.Consumer2;

public final class MediaReadyConsumer implements Consumer2 {
   public final MediaContainerPresenter presenter;

   public MediaReadyConsumer(MediaContainerPresenter presenter) {
      this.presenter = presenter;
   }

   @Override
   public final void accept(Object value) {
      MediaContainerPresenter presenter = this.presenter;
      presenter.updateLayout();
   }
}
