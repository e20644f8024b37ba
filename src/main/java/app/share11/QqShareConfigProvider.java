package app.share11;

import com.kwai.framework.model.feed.BaseFeed;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.velbeno.gifshow.entity.QPhoto;

import hm3.t_2;

import org.jetbrains.annotations.NotNull;

import share.panel.ShareConfiguration;
import share.panel.ShareOperation;

import app.common.util.l0_2;

public final class QqShareConfigProvider extends ShareOperation {

  public final boolean friend;

  @NotNull
  public final QPhoto photo;

  @Override
  @NotNull
  public t_2<ShareConfiguration> execute() {
    Object result = PatchProxy.apply(this, QqShareConfigProvider.class, "1");
    if (result != PatchProxyResult.class) {
      return (t_2) result;
    }
    ShareConfiguration configuration = this.getConfiguration();
    BaseFeed entity = this.photo.getEntity();
    l0_2.o(entity, "photo.entity");
    // When friend is true the source is "POPUP_QQ", otherwise "POPUP_QQ_ZONE". It is passed on as
    // the download source.
    String source = this.friend ? "POPUP_QQ" : "POPUP_QQ_ZONE";
    l0_2.o(source, "getDownloadQQSource(isFriend)");
    // The mask 8 and the trailing nulls fill the default-argument helper's signature, which never
    // reads them.
    return ShareConfigKt.createShareConfig$default(configuration, entity, source, null, 8, null);
  }

  public QqShareConfigProvider(@NotNull QPhoto photo, boolean friend,
      @NotNull ShareConfiguration conf) {
    super(conf);
    l0_2.p(photo, "photo");
    l0_2.p(conf, "conf");
    this.photo = photo;
    this.friend = friend;
  }
}
