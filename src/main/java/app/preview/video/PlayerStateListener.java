/*
 * Maps player state codes onto the preview UI. State 3 clears the loading, play-button and failure
 * views, marks the toggle selected and starts the progress ticker; state 4 stops the ticker; state
 * 6 puts the seek bar and time label back to zero, shows the play button and stops the ticker;
 * state 7 shows the failure view over the shadow. Every other code is ignored.
 */
package app.preview.video;

import android.view.View;

import com.kwai.framework.player.core.KwaiPlayerApi;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import util.FloatUtils;

public final class PlayerStateListener implements KwaiPlayerApi.PlayerEventListener {
   public final VideoPlayerPresenter presenter;

   public PlayerStateListener(VideoPlayerPresenter presenter) {
      this.presenter = presenter;
   }

   @Override
   public final void onStateChanged(int state) {
      VideoPlayerPresenter presenter = this.presenter;
      switch(state) {
      case 3:
         if (presenter.loadingView.isAnimating()) {
            presenter.loadingView.cancelAnimation();
         }

         presenter.loadingView.setVisibility(View.GONE);
         presenter.playBtn.setVisibility(View.GONE);
         presenter.loadFailView.setVisibility(View.GONE);
         presenter.playToggleView.setSelected(true);
         presenter.startProgressUpdates();
         // When the current page differs from this presenter's position, togglePlayback(false)
         // pauses the player if it is playing and never starts it.
         if (presenter.initialPosition != presenter.position) {
            presenter.togglePlayback(false);
            break;
         } else if (presenter.autoPlay) {
            presenter.autoPlay = false;
            if (PatchProxy.applyVoid(presenter, VideoPlayerPresenter.class, "24")) {
               return;
            }

            // PatchProxy may supply the prepared flag; a result equal to PatchProxyResult.class
            // means no override, so the player is asked directly.
            Object patchResult = PatchProxy.apply(presenter, VideoPlayerPresenter.class, "25");
            boolean isPrepared;
            if (patchResult != PatchProxyResult.class) {
               isPrepared = (Boolean)patchResult;
            } else {
               isPrepared = presenter.player.isPrepared();
            }

            presenter.wasPrepared = isPrepared;
            if (!presenter.wasPrepared) {
               return;
            }

            presenter.startProgressUpdates();
            presenter.seekTarget = 0L;
            FloatUtils.runOnUiThread(new ResetProgressRunnable(presenter));
            return;
         }
         break;
      case 4:
         presenter.stopProgressUpdates();
         break;
      case 5:
      default:
         break;
      case 6:
         presenter.playBtn.setVisibility(View.VISIBLE);
         presenter.playToggleView.setSelected(false);
         presenter.seekBar.setProgress(0);
         presenter.playTimeText.setText(presenter.formatTime(0L));
         presenter.stopProgressUpdates();
         break;
      case 7:
         if (presenter.loadingView.isAnimating()) {
            presenter.loadingView.cancelAnimation();
         }
         presenter.loadingView.setVisibility(View.GONE);
         presenter.shadowView.setVisibility(View.VISIBLE);
         presenter.loadFailView.setVisibility(View.VISIBLE);
         presenter.playBtn.setVisibility(View.GONE);
      }
   }
}
