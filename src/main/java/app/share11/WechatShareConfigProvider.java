/*
 * Share operation for WeChat that turns a photo's feed entity into a download-on-share stream.
 * createShareObservable asks DanmakuPatchHost for the source label that matches friend, then
 * passes the configuration, entity and label to ShareConfigKt.createShareConfig$default. The
 * resulting Observable launches the download through ShareOpenConsumer once it is subscribed.
 */
package app.share11;

import com.kwai.framework.model.feed.BaseFeed;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.velbeno.gifshow.entity.QPhoto;

import io.reactivex.Observable;

import app.share.operation.DanmakuPatchHost;

import org.jetbrains.annotations.NotNull;

import share.panel.ShareConfiguration;
import share.panel.ShareOperation;

import kotlin.jvm.internal.Intrinsics;

public final class WechatShareConfigProvider extends ShareOperation {
  public final boolean friend;
  @NotNull
  public final QPhoto photo;

  @Override
  @NotNull
  public Observable<ShareConfiguration> createShareObservable() {
    Object result = PatchProxy.apply(this, WechatShareConfigProvider.class, "1");
    if (result != PatchProxyResult.class) {
      return (Observable) result;
    }
    ShareConfiguration configuration = this.getConfiguration();
    BaseFeed entity = this.photo.getEntity();
    Intrinsics.checkNotNullExpressionValue(entity, "photo.entity");
    // The label comes from DanmakuPatchHost, while the QQ provider hard-codes its labels;
    // ShareOpenConsumer later tests the same label with isWechatSource.
    String source = DanmakuPatchHost.getDownloadWechatSource(this.friend);
    Intrinsics.checkNotNullExpressionValue(source, "getDownloadWechatSource(isFriend)");
    // The null listener and mask 8 are passed along, but only conf, feed and source shape the
    // stream.
    return ShareConfigKt.createShareConfig$default(configuration, entity, source, null, 8, null);
  }

  public WechatShareConfigProvider(@NotNull QPhoto photo, boolean friend,
      @NotNull ShareConfiguration conf) {
    super(conf);
    Intrinsics.checkNotNullParameter(photo, "photo");
    Intrinsics.checkNotNullParameter(conf, "conf");
    this.photo = photo;
    this.friend = friend;
  }
}
