/*
 * Fires once from the 100 ms timer set in VideoPlayerPresenter.onBind and starts playback,
 * ignoring the emitted value.
 */
package app.preview.video;

import app.rx.Consumer2;

public final class TimerConsumer implements Consumer2 {
   public final VideoPlayerPresenter presenter;

   public TimerConsumer(VideoPlayerPresenter presenter) {
      this.presenter = presenter;
   }

   @Override
   public final void accept(Object value) {
      VideoPlayerPresenter presenter = this.presenter;
      presenter.startPlayback();
   }
}
