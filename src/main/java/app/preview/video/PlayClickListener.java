/*
 * Play/pause toggle tap: calls togglePlayback(true), so a stopped player is started instead of
 * being left alone.
 */
package app.preview.video;

import android.view.View;

public final class PlayClickListener implements View.OnClickListener {
   public final VideoPlayerPresenter presenter;

   public PlayClickListener(VideoPlayerPresenter presenter) {
      this.presenter = presenter;
   }

   @Override
   public final void onClick(View view) {
      this.presenter.togglePlayback(true);
   }
}
