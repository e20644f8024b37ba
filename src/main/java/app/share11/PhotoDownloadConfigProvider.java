/*
 * Share operation that emits its configuration once and, as a side effect of that emission, checks
 * whether the photo may be downloaded and shows a toast. createShareObservable wraps
 * getConfiguration() in a single-item Observable. When the item passes through, the doOnNext
 * consumer builds a Boolean stream and subscribes to it, with ShareResultToastConsumer for values
 * and ShareErrorHandler for errors. The configuration reaches the caller unchanged, so the check
 * runs only once someone subscribes.
 */
package app.share11;

import com.kwai.framework.model.user.QCurrentUser;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.velbeno.gifshow.entity.QPhoto;

import io.reactivex.Observable;

import io.reactivex.functions.Consumer;

import app.download.api.PhotoDownloadApi;

import response.ResponseMapper;

import app.photo.download.DownloadResultMapper;
import photo.download.log2.PhotoDownloadHelper;

import plugin3.ServiceLocator;

import org.jetbrains.annotations.NotNull;

import share.panel.ShareConfiguration;
import share.panel.ShareOperation;

import kotlin.jvm.internal.Intrinsics;

public final class PhotoDownloadConfigProvider extends ShareOperation {

  @NotNull
  public final QPhoto photo;

  @Override
  public Observable<ShareConfiguration> createShareObservable() {
    Object result = PatchProxy.apply(this, PhotoDownloadConfigProvider.class, "1");
    if (result != PatchProxyResult.class) {
      return (Observable) result;
    }
    return Observable.just(getConfiguration()).doOnNext(new Consumer() {
      @Override
      public void accept(Object value) {
        if (!PatchProxy.applyVoidOneRefs((ShareConfiguration) value, this, this.getClass(), "1")) {
          QPhoto photo = PhotoDownloadConfigProvider.this.photo;
          Object patched = PatchProxy.applyOneRefs(photo, null, PhotoDownloadHelper.class, "4");
          // For a photo that does not allow download, PhotoDownloadApi checks permission with the
          // current user's id, and the response is mapped by ResponseMapper and then
          // DownloadResultMapper. A null photo, or one that already allows download, yields FALSE
          // directly. A non-sentinel PatchProxy result replaces this whole choice.
          Observable observable = patched != PatchProxyResult.class ? (Observable) patched
              : photo != null && !photo.isAllowPhotoDownload()
                  ? ((PhotoDownloadApi) ServiceLocator.get(-258426948))
                      .checkDownloadPermission(photo.getPhotoId(), QCurrentUser.ME.getId(), photo.getSource(), null, 0)
                      .map(new ResponseMapper<>())
                      .map(DownloadResultMapper.INSTANCE)
                  : Observable.just(Boolean.FALSE);
          // Each emitted value, true or false, leads to the same toast, and errors go to
          // ShareErrorHandler with this operation.
          observable.subscribe(ShareResultToastConsumer.INSTANCE,
              new ShareErrorHandler(PhotoDownloadConfigProvider.this));
        }
      }
    });
  }

  public PhotoDownloadConfigProvider(@NotNull QPhoto photo, @NotNull ShareConfiguration conf) {
    // super(conf) must run first, so a null conf reaches ShareOperation before the check below
    // rejects it.
    super(conf);
    Intrinsics.checkNotNullParameter(photo, "photo");
    Intrinsics.checkNotNullParameter(conf, "conf");
    this.photo = photo;
  }
}
