/*
 * Reacts to the preview fragment's lifecycle stream, which VideoPlayerPresenter.onBind subscribes
 * to. Only PAUSE does anything, and only while the player is playing: it pauses, clears the
 * toggle's selected state, shows the play button and, once wasPrepared is set, stops the progress
 * ticker.
 */
package app.preview.video;

import android.view.View;

import com.kwai.robust.PatchProxy;
import com.trello.rxlifecycle3.android.FragmentEvent;

import app.rx.Consumer2;

public final class LifecycleEventConsumer implements Consumer2 {
   public final VideoPlayerPresenter presenter;

   public LifecycleEventConsumer(VideoPlayerPresenter presenter) {
      this.presenter = presenter;
   }

   @Override
   public final void accept(Object value) {
      VideoPlayerPresenter presenter = this.presenter;
      // The cast assumes the lifecycle stream emits only FragmentEvent values.
      FragmentEvent event = (FragmentEvent)value;
      if (!PatchProxy.applyVoidOneRefs(event, presenter, VideoPlayerPresenter.class, "28")) {
         switch (event) {
            case PAUSE:
               if (presenter.player.isPlaying()) {
                  presenter.pausePlayback();
                  presenter.playToggleView.setSelected(false);
                  presenter.playBtn.setVisibility(View.VISIBLE);
                  if (presenter.wasPrepared) {
                     presenter.stopProgressUpdates();
                  }
               }
               break;
            default:
               break;
         }
      }
   }
}
