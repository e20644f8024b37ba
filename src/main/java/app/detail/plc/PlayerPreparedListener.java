/*
 * Reacts to the media player finishing preparation for the owning video-play presenter. It starts
 * playback, logs the event, and then hides the error view and shows the player view.
 */
package app.detail.plc;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.kwai.logger.KwaiLog;
import com.kwai.robust.PatchProxy;
import com.kwai.video.player.IMediaPlayer;

public final class PlayerPreparedListener implements IMediaPlayer.OnPreparedListener {
   public final MeldeRioPlayerVideoPlayPresenter owner;

   public PlayerPreparedListener(MeldeRioPlayerVideoPlayPresenter owner) {
      this.owner = owner;
   }

   @Override
   public final void onPrepared(IMediaPlayer player) {
      if (!PatchProxy.applyVoidOneRefs(player, this, PlayerPreparedListener.class, "1")) {
         // Playback starts before the view swap. Either view being null is skipped without
         // affecting the other.
         this.owner.startPlayback();
         KwaiLog.b("MeldeRioPlayerVideoPlayPresenter", "KitPrepared");
         ViewGroup errorView = this.owner.errorView;
         if (errorView != null) {
            errorView.setVisibility(View.GONE);
         }

         FrameLayout playerView = this.owner.playerView;
         if (playerView != null) {
            playerView.setVisibility(View.VISIBLE);
         }

      }
   }
}
