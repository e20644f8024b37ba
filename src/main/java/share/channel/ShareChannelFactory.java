/*
 * Task factory whose buildTask returns a new MoreShareChannel on every call. create performs null
 * checks and then forwards to the interface's default implementation, and available always returns
 * true.
 */
package share.channel;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.common.util.NullChecks;

import share.model.ShareModel.ShareData;

import share.panel.ActionUri;
import share.panel.ShareTaskBase;
import share.panel.ShareTaskFactory;
import share.panel.ShareConfiguration;

public final class ShareChannelFactory implements ShareTaskFactory<ShareConfiguration> {
  @Nullable
  @Override
  public ShareTaskBase create(
      @Nullable ShareData failedModel,
      @NotNull ShareConfiguration conf,
      @Nullable String errorMsg,
      @Nullable String errId,
      @NotNull ActionUri urlMgr) {
    // Hooks are consulted only when PatchProxy.isSupport is true; in that case all five arguments
    // are passed as one array.
    if (PatchProxy.isSupport(ShareChannelFactory.class)) {
      Object result = PatchProxy.apply(new Object[]{failedModel, conf, errorMsg, errId, urlMgr}, this, ShareChannelFactory.class, "2");
      if (result != PatchProxyResult.class) {
        return (ShareTaskBase) result;
      }
    }
    NullChecks.checkParameter(conf, "conf");
    NullChecks.checkParameter(urlMgr, "urlMgr");
    // failedModel may be null here and is passed unchanged to the default implementation.
    return ShareTaskFactory.DefaultImpls.create(this,
        failedModel, conf, errorMsg, errId, urlMgr);
  }

  @NotNull
  @Override
  public ShareTaskBase buildTask(
      @NotNull ShareData shareData,
      @NotNull ShareConfiguration conf,
      @Nullable String errorMsg,
      @Nullable String errId,
      @NotNull ActionUri urlMgr) {
    if (PatchProxy.isSupport(ShareChannelFactory.class)) {
      Object result = PatchProxy.apply(new Object[]{shareData, conf, errorMsg, errId, urlMgr}, this, ShareChannelFactory.class, "1");
      if (result != PatchProxyResult.class) {
        return (ShareTaskBase) result;
      }
    }
    NullChecks.checkParameter(shareData, "shareData");
    NullChecks.checkParameter(conf, "conf");
    NullChecks.checkParameter(urlMgr, "urlMgr");
    // The channel choice ignores conf's contents; errorMsg and errId are not used, and urlMgr is
    // only null-checked.
    return new MoreShareChannel(shareData, conf);
  }

  @Override
  public boolean available() {
    // No condition applies: the factory reports itself available in every case.
    return true;
  }
}
