/*
 * Handles taps on the play_btn view by calling startPlayback, which loads, prepares or starts the
 * player depending on its state, and keeps the button hidden.
 */
package app.preview.video;

import android.view.View;

import com.kwai.robust.PatchProxy;

public final class PlayButtonClickListener implements View.OnClickListener {
   public final VideoPlayerPresenter presenter;

   public PlayButtonClickListener(VideoPlayerPresenter presenter) {
      this.presenter = presenter;
   }

   @Override
   public final void onClick(View view) {
      VideoPlayerPresenter presenter = this.presenter;
      if (!PatchProxy.applyVoid(presenter, VideoPlayerPresenter.class, "9")) {
         presenter.startPlayback();
         presenter.playBtn.setVisibility(View.GONE);
      }
   }
}
