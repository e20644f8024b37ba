/*
 * Handles each value from the position subject: stores it as initialPosition, then starts playback
 * once if autoPlay is still set, the value equals this presenter's position and the player is
 * paused; otherwise it shows the play button and deselects the toggle.
 */
package app.preview.video;

import android.view.View;

import app.rx.Consumer2;

public final class PlaybackStateConsumer implements Consumer2 {
   public final VideoPlayerPresenter presenter;

   public PlaybackStateConsumer(VideoPlayerPresenter presenter) {
      this.presenter = presenter;
   }

   @Override
   public final void accept(Object value) {
      VideoPlayerPresenter presenter = this.presenter;
      Integer newPosition = (Integer)value;
      int current = presenter.initialPosition = newPosition;
      // Auto-play only once, when this page becomes the current one
      if (presenter.autoPlay && current == presenter.position && presenter.player.isPaused()) {
         presenter.startPlayback();
         presenter.autoPlay = false;
      } else {
         presenter.playBtn.setVisibility(View.VISIBLE);
         presenter.playToggleView.setSelected(false);
      }
   }
}
