/*
 * Starts playback through VideoPlayerPresenter.startPlayback when the player reports that the
 * video's Uri is ready; the Uri itself is ignored.
 */
package app.preview.video;

import android.net.Uri;

import app.player.preview.PreviewPlayerApi;

public final class PlayerUriListener implements PreviewPlayerApi.UrlListener {
   public final VideoPlayerPresenter presenter;

   public PlayerUriListener(VideoPlayerPresenter presenter) {
      this.presenter = presenter;
   }

   @Override
   public final void onUrlReady(Uri uri) {
      this.presenter.startPlayback();
   }
}
