/*
 * Share operation for QQ that turns a photo's feed entity into a download-on-share stream.
 * createShareObservable picks the source label from friend and passes the configuration, entity
 * and label to ShareConfigKt.createShareConfig$default.
 */
package app.share11;

import com.kwai.framework.model.feed.BaseFeed;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.velbeno.gifshow.entity.QPhoto;

import io.reactivex.Observable;

import org.jetbrains.annotations.NotNull;

import share.panel.ShareConfiguration;
import share.panel.ShareOperation;

import kotlin.jvm.internal.Intrinsics;

public final class QqShareConfigProvider extends ShareOperation {

  public final boolean friend;

  @NotNull
  public final QPhoto photo;

  @Override
  @NotNull
  public Observable<ShareConfiguration> createShareObservable() {
    Object result = PatchProxy.apply(this, QqShareConfigProvider.class, "1");
    if (result != PatchProxyResult.class) {
      return (Observable) result;
    }
    ShareConfiguration configuration = this.getConfiguration();
    BaseFeed entity = this.photo.getEntity();
    Intrinsics.checkNotNullExpressionValue(entity, "photo.entity");
    // Example: friend true gives POPUP_QQ, and false gives POPUP_QQ_ZONE.
    String source = this.friend ? "POPUP_QQ" : "POPUP_QQ_ZONE";
    Intrinsics.checkNotNullExpressionValue(source, "getDownloadQQSource(isFriend)");
    // The null listener and mask 8 are passed along, but the shown body of
    // createShareConfig$default builds only from conf, feed and source.
    return ShareConfigKt.createShareConfig$default(configuration, entity, source, null, 8, null);
  }

  public QqShareConfigProvider(@NotNull QPhoto photo, boolean friend,
      @NotNull ShareConfiguration conf) {
    super(conf);
    Intrinsics.checkNotNullParameter(photo, "photo");
    Intrinsics.checkNotNullParameter(conf, "conf");
    this.photo = photo;
    this.friend = friend;
  }
}
