package app.share11;

import com.kwai.framework.model.user.QCurrentUser;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.velbeno.gifshow.entity.QPhoto;

import hm3.t_2;

import app.rx.g;

import app.download.PicDownloadServicePlugin;

import response.ResponseMapper;

import app.photo.download.DownloadResultMapper;
import photo.download.log2.PhotoDownloadHelper;

import app.plugin.ServiceLocator;

import org.jetbrains.annotations.NotNull;

import share.panel.ShareConfiguration;
import share.panel.ShareOperation;

import app.common.util.l0_2;

/**
 * Emits the configuration unchanged and, as a side effect, starts a download permission check for
 * the photo.
 */
public final class PhotoDownloadConfigProvider extends ShareOperation {

  @NotNull
  public final QPhoto photo;

  @Override
  public t_2<ShareConfiguration> execute() {
    Object result = PatchProxy.apply(this, PhotoDownloadConfigProvider.class, "1");
    if (result != PatchProxyResult.class) {
      return (t_2) result;
    }
    // doOnNext runs the check on emission, before the configuration reaches the subscriber.
    return t_2.just(getConfiguration()).doOnNext(new g() {
      @Override
      public void accept(Object value) {
        if (!PatchProxy.applyVoidOneRefs((ShareConfiguration) value, this, this.getClass(), "1")) {
          QPhoto photo = PhotoDownloadConfigProvider.this.photo;
          Object patched = PatchProxy.applyOneRefs(photo, null, PhotoDownloadHelper.class, "4");
          // Only a non-null photo that disallows download gets a remote permission check. A null
          // or downloadable photo yields FALSE directly.
          t_2 observable = patched != PatchProxyResult.class ? (t_2) patched
              : photo != null && !photo.isAllowPhotoDownload()
                  ? ((PicDownloadServicePlugin) ServiceLocator.get(-258426948))
                      .checkDownloadPermission(photo.getPhotoId(), QCurrentUser.ME.getId(), photo.getSource(), null, 0)
                      .map(new ResponseMapper<>())
                      .map(DownloadResultMapper.INSTANCE)
                  : t_2.just(Boolean.FALSE);
          // Either result goes to the same toast consumer, and errors go to ShareErrorHandler.
          observable.subscribe(ShareResultToastConsumer.INSTANCE,
              new ShareErrorHandler(PhotoDownloadConfigProvider.this));
        }
      }
    });
  }

  public PhotoDownloadConfigProvider(@NotNull QPhoto photo, @NotNull ShareConfiguration conf) {
    super(conf);
    l0_2.p(photo, "photo");
    l0_2.p(conf, "conf");
    this.photo = photo;
  }
}
