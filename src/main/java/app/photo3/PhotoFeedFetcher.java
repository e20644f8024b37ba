/*
 * Turns a QPhoto into an Observable of the photo that is ready to play, used as an Rx function
 * through the shared INSTANCE. Photos without tube pay info are emitted unchanged. Paid ones first
 * go through a play-auth trial request whose response passes through ResponseMapper and then
 * SheetParams, which is built with the photo. Two PatchProxy hooks can short-circuit the work.
 */
package app.photo3;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.velbeno.gifshow.entity.QPhoto;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;

import app.rx.ThrowingFunction;

import photo.api.PlayAuthTrialApi;

import plugin3.ServiceLocator;

import kotlin.jvm.internal.Intrinsics;

import response.ResponseMapper;

import app.feed7.FeedUtils;

public final class PhotoFeedFetcher<T, R> implements ThrowingFunction {
  /**
   * Stateless shared instance that fetch delegates to.
   */
  public static final PhotoFeedFetcher INSTANCE = new PhotoFeedFetcher<>();

  /**
   * The photo as the player should load it: fetched with play auth when it needs one, else as is.
   */
  public static Observable<QPhoto> fetch(QPhoto photo, int source) {
    return (Observable<QPhoto>) INSTANCE.apply(photo);
  }

  @Override
  public Object apply(Object o) {
    QPhoto photo = (QPhoto) o;
    // A PatchProxy result other than the PatchProxyResult.class marker replaces the whole mapping.
    Object apply = PatchProxy.applyOneRefs(photo, this, PhotoFeedFetcher.class, "1");
    if (apply != PatchProxyResult.class) {
      return (ObservableSource) apply;
    }
    // A null photo yields null, not an empty Observable, so callers that chain on the result must
    // handle null.
    if (photo == null) {
      return null;
    }
    // A second hook, keyed on EmptyHolder.Companion, can also supply the Observable.
    Object apply2 = PatchProxy.applyOneRefs(photo, EmptyHolder.DEFAULT, EmptyHolder.Companion.class, "1");
    if (apply2 != PatchProxyResult.class) {
      return (Observable) apply2;
    }
    Intrinsics.checkNotNullParameter(photo, "photo");
    // A photo with no tube pay info needs no auth call, so it is emitted at once as a single-item
    // Observable.
    if (!FeedUtils.hasTubePayInfo(photo.getEntity())) {
      Observable<QPhoto> just = Observable.just(photo);
      Intrinsics.checkNotNullExpressionValue(just, "{\n        Observable.just(photo)\n      }");
      return just;
    }
    // getPlayAuthWithTrial is called with the photo id and false, and the result goes through
    // ResponseMapper and then SheetParams.
    Observable<QPhoto> map = ((PlayAuthTrialApi) ServiceLocator.get(1597107355)).getPlayAuthWithTrial(photo.getPhotoId(), false).map(new ResponseMapper<>()).map(new SheetParams<>(photo));
    Intrinsics.checkNotNullExpressionValue(map, "photo: QPhoto): Observab\u2026          photo\n        }");
    return map;
  }
}
