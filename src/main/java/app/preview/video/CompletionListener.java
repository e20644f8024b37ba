/*
 * Forwards the player's completion event to VideoPlayerPresenter.resetPlayback, which seeks back
 * to zero and redraws the progress at zero.
 */
package app.preview.video;

import com.kwai.video.player.IMediaPlayer;

public final class CompletionListener implements IMediaPlayer.OnCompletionListener {
   public final VideoPlayerPresenter presenter;

   public CompletionListener(VideoPlayerPresenter presenter) {
      this.presenter = presenter;
   }

   @Override
   public final void onCompletion(IMediaPlayer mediaPlayer) {
      this.presenter.resetPlayback();
   }
}
