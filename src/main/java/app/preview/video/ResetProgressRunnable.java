/*
 * Posted to the UI thread after the first preparation on the current page to put the seek bar back
 * at zero.
 */
package app.preview.video;

public final class ResetProgressRunnable implements Runnable {
   public final VideoPlayerPresenter presenter;

   public ResetProgressRunnable(VideoPlayerPresenter presenter) {
      this.presenter = presenter;
   }

   @Override
   public final void run() {
      this.presenter.seekBar.setProgress(0);
   }
}
