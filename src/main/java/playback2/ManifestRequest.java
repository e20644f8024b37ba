/*
 * Supplies an observable of player entities for a PhotoPlayConfig. It reuses the config's
 * photoObservable when one is present; otherwise it fetches the photo and flat-maps it through a
 * mapper. Every result is then mapped with PhotoEntityMapper, and a PatchProxy result replaces the
 * whole chain.
 */
package playback2;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.kwai.video.player.mid.manifest.v2.KwaiManifest;
import com.velbeno.gifshow.entity.QPhoto;
import app.photo3.PhotoFeedFetcher;

import io.reactivex.functions.Function;

import player.source.PhotoEntityMapper;

import player.source.WayneBuildHelper;

import app.photo3.EmptyHolder;

import playconfig.PhotoPlayConfig;

import app.music.switcher.RequestProvider;

import io.reactivex.Observable;

public final class ManifestRequest implements RequestProvider {
  public final PhotoPlayConfig source;

  public ManifestRequest(PhotoPlayConfig source) {
    this.source = source;
  }

  @Override
  public final Observable request() {
    Object result = PatchProxy.applyOneRefs(source, null, WayneBuildHelper.class, "24");
    Observable observable;
    if (result != PatchProxyResult.class) {
      observable = (Observable) result;
    } else {
      Observable photoObservable = source.photoObservable;
      if (photoObservable == null) {
        // Runs only when the config has no photo stream; the flatMap function comes from
        // PatchProxy or falls back to PhotoFeedFetcher.INSTANCE.
        Observable fetched = PhotoFeedFetcher.fetch(source.photo, 2);
        Object mapper = PatchProxy.apply(null, EmptyHolder.class, "2");
        photoObservable = fetched.flatMap(mapper != PatchProxyResult.class ? (Function) mapper : PhotoFeedFetcher.INSTANCE);
      }
      observable = photoObservable.map(PhotoEntityMapper.INSTANCE);
    }
    return observable;
  }
}
