/*
 * Wraps another ShareTaskFactory for the wechat channel and intercepts one case. buildTask returns
 * a WechatShareChannel when the method is "TOKEN" and the mode is "APP", and hands every other
 * request to the wrapped factory. available comes straight from the wrapped factory, and create
 * passes this wrapper to the interface's DefaultImpls.create.
 */
package app.share9;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Intrinsics;

import share.model.ShareModel.ShareData;

import share.panel.ActionUri;
import share.panel.ShareConfiguration;
import share.panel.ShareTaskBase;
import share.panel.ShareTaskFactory;

public final class WechatShareServiceFactory implements ShareTaskFactory<ShareConfiguration> {
  /**
   * The delegate factory; it decides availability and builds the task for every request other than
   * the TOKEN and APP pair.
   */
  @NotNull
  public final ShareTaskFactory<ShareConfiguration> wechatService;

  public WechatShareServiceFactory(@NotNull ShareTaskFactory<ShareConfiguration> shareServiceFactory) {
    Intrinsics.checkNotNullParameter(shareServiceFactory, "wechatKsShareServiceFactory");
    this.wechatService = shareServiceFactory;
  }

  @Override // share.panel.ShareTaskFactory
  public boolean available() {
    // Every method begins by offering the call to PatchProxy. A result other than the
    // PatchProxyResult.class sentinel replaces the method's own answer.
    Object apply = PatchProxy.apply(this, WechatShareServiceFactory.class, "1");
    if (apply != PatchProxyResult.class) {
      return ((Boolean) apply).booleanValue();
    }
    return this.wechatService.available();
  }

  @Override // share.panel.ShareTaskFactory
  @Nullable
  public ShareTaskBase create(@Nullable ShareData shareData, @NotNull ShareConfiguration shareConfiguration, @Nullable String shareMethod, @Nullable String shareMode, @NotNull ActionUri actionUri) {
  // The proxy is only tried when isSupport returns true, so the argument array is not allocated
  // otherwise and the default create runs at once.
  if (PatchProxy.isSupport(WechatShareServiceFactory.class)) {
      Object apply = PatchProxy.apply(new Object[]{shareData, shareConfiguration, shareMethod, shareMode, actionUri}, this, WechatShareServiceFactory.class, "3");
      if (apply != PatchProxyResult.class) {
        return (ShareTaskBase) apply;
      }
    }
    return ShareTaskFactory.DefaultImpls.create(this, shareData, shareConfiguration, shareMethod, shareMode, actionUri);
  }

  @Override // share.panel.ShareTaskFactory
  @Nullable
  public ShareTaskBase buildTask(@NotNull ShareData shareData, @NotNull ShareConfiguration shareConfiguration, @Nullable String shareMethod, @Nullable String shareMode, @NotNull ActionUri actionUri) {
    if (PatchProxy.isSupport(WechatShareServiceFactory.class)) {
      Object apply = PatchProxy.apply(new Object[]{shareData, shareConfiguration, shareMethod, shareMode, actionUri}, this, WechatShareServiceFactory.class, "2");
      if (apply != PatchProxyResult.class) {
        return (ShareTaskBase) apply;
      }
    }
    // These checks run after the proxy, so null arguments can still get a proxy result before any
    // exception is thrown.
    Intrinsics.checkNotNullParameter(shareData, "shareData");
    Intrinsics.checkNotNullParameter(shareConfiguration, "conf");
    Intrinsics.checkNotNullParameter(actionUri, "urlMgr");
    // The comparison is exact and null-tolerant. For example, method "TOKEN" with mode "APP" gives
    // a WechatShareChannel, while "TOKEN" with "H5" or a null method goes to the delegate.
    if (!(Intrinsics.areEqual(shareMethod, "TOKEN") && Intrinsics.areEqual(shareMode, "APP"))) {
      return this.wechatService.buildTask(shareData, shareConfiguration, shareMethod, shareMode, actionUri);
    }
    return new WechatShareChannel(shareData, shareConfiguration);
  }
}
