package playback2;

import mediasource.SourceBuildHelper;

import photosource.PhotoSource;

import app.music.switcher.RequestProvider;

import io.reactivex.Observable;

public final class PhotoSourceRequest implements RequestProvider {
  public final PhotoSource source;

  public PhotoSourceRequest(PhotoSource source) {
    this.source = source;
  }

  /**
   * Goes straight to SourceBuildHelper, with no PatchProxy check first and no cached
   * photoObservable reuse.
   */
  @Override
  public final Observable request() {
    return SourceBuildHelper.getPhotoObservable(source).map(com.kwai.components.playerkit.PlayerKitPhotoMapper.INSTANCE);
  }
}
