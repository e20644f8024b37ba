/*
 * Maps the photo stream from WayneBuildHelper into player-kit data with PlayerKitPhotoMapper, with
 * no patch check and no fallback fetch.
 */
package playback2;

import player.source.WayneBuildHelper;

import playconfig.PhotoPlayConfig;

import app.music.switcher.RequestProvider;

import io.reactivex.Observable;

public final class PhotoSourceRequest implements RequestProvider {
  public final PhotoPlayConfig source;

  public PhotoSourceRequest(PhotoPlayConfig source) {
    this.source = source;
  }

  @Override
  public final Observable request() {
    return WayneBuildHelper.getPhotoObservable(source).map(com.kwai.components.playerkit.PlayerKitPhotoMapper.INSTANCE);
  }
}
