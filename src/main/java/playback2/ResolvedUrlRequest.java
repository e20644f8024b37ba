/*
 * Builds the player entity stream for a PhotoPlayConfig with the same flow as ManifestRequest, but
 * under its own PatchProxy keys. A stream supplied by PatchProxy takes priority. Otherwise the
 * config's photoObservable is used, or the photo is fetched and flat-mapped. Each result is then
 * mapped by PhotoEntityMapper.
 */
package playback2;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.velbeno.gifshow.entity.QPhoto;
import app.photo3.PhotoFeedFetcher;

import io.reactivex.functions.Function;

import java.util.Objects;

import player.source.PhotoEntityMapper;
import player.source.WayneBuildHelper;

import app.photo3.EmptyHolder;

import playconfig.PhotoPlayConfig;

import app.music.switcher.RequestProvider;

import io.reactivex.Observable;

public final class ResolvedUrlRequest implements RequestProvider {
  public final PhotoPlayConfig source;

  public ResolvedUrlRequest(PhotoPlayConfig source) {
    this.source = source;
  }

  @Override
  public final Observable request() {
    Object result = PatchProxy.applyOneRefs(source, null, WayneBuildHelper.class, "25");
    Observable observable;
    if (result != PatchProxyResult.class) {
      observable = (Observable) result;
    } else {
      Observable photoObservable = source.photoObservable;
      if (photoObservable == null) {
        Observable<QPhoto> fetched = PhotoFeedFetcher.fetch(source.photo, 2);
        Object mapperObj = PatchProxy.apply(null, EmptyHolder.class, "1");
        Function mapper;
        if (mapperObj != PatchProxyResult.class) {
          mapper = (Function) mapperObj;
        } else {
          // Throws NullPointerException if EmptyHolder.DEFAULT is null, even though the mapper
          // used afterwards is PhotoFeedFetcher.INSTANCE.
          Objects.requireNonNull(EmptyHolder.DEFAULT);
          mapper = PhotoFeedFetcher.INSTANCE;
        }
        photoObservable = fetched.flatMap(mapper);
      }
      observable = photoObservable.map(PhotoEntityMapper.INSTANCE);
    }
    return observable;
  }
}
