/*
 * Runs on each 60 ms tick of the progress ticker: reads the player's position and, when the
 * duration is non-zero, passes it to updateProgress, with a zero position clearing any pending
 * seek target.
 */
package app.preview.video;

import app.rx.Consumer2;

public final class ProgressUpdateConsumer implements Consumer2 {
   public final VideoPlayerPresenter presenter;

   public ProgressUpdateConsumer(VideoPlayerPresenter presenter) {
      this.presenter = presenter;
   }

   @Override
   public final void accept(Object value) {
      VideoPlayerPresenter presenter = this.presenter;
      long currentPosition = presenter.player.getCurrentPosition();
      if (presenter.player.getDuration() != 0L) {
         if (currentPosition == 0L) {
            presenter.seekTarget = -1L;
         }
         // Keep showing a pending seek target until the player catches up with it
         long target = presenter.seekTarget;
         // A target up to 100 ms ahead of the reported position wins: target 5000 with position
         // 4950 shows 5000; at position 5100 the target is dropped.
         if (target >= 0L && 100L + target > currentPosition) {
            currentPosition = target;
         } else {
            presenter.seekTarget = -1L;
         }
         presenter.updateProgress(currentPosition);
      }
   }
}
