package app.preview.video;

import android.view.View;

import com.kwai.robust.PatchProxy;

/**
 * Delayed hide for the controls. It acts only while the video is playing and has been prepared, so
 * paused controls stay visible.
 */
public final class HideControlsRunnable implements Runnable {
   public final VideoPlayerPresenter presenter;

   public HideControlsRunnable(VideoPlayerPresenter presenter) {
      this.presenter = presenter;
   }

   @Override
   public final void run() {
      VideoPlayerPresenter presenter = this.presenter;
      if (!PatchProxy.applyVoid(presenter, VideoPlayerPresenter.class, "22") && presenter.player.isPlaying() && presenter.wasPrepared) {
         presenter.progressLayout.setVisibility(View.GONE);
         presenter.playBtn.setVisibility(View.GONE);
         presenter.bottomShadowView.setVisibility(View.GONE);
      }
   }
}
