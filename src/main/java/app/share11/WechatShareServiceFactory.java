/*
 * Wraps another share task factory for WeChat and intercepts two kinds of panel actions for one
 * photo. When icon and msg are both non-empty, buildTask gives icon DOWNLOAD a download-specific
 * operation, and icon TOKEN with msg APP a WechatShareChannel. All other actions go to the wrapped
 * factory. available() simply asks that factory. create defers to ShareTaskFactory.DefaultImpls
 * with this factory as the receiver.
 */
package app.share11;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.velbeno.gifshow.entity.QPhoto;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.share9.WechatShareChannel;

import share.model.ShareModel;
import share.panel.ActionUri;
import share.panel.ShareTaskBase;
import share.panel.ShareTaskFactory;
import share.panel.ShareConfiguration;
import share.panel.ShareOperation;

import kotlin.jvm.internal.Intrinsics;

public final class WechatShareServiceFactory<TConf extends ShareConfiguration> implements ShareTaskFactory<TConf> {

  public final boolean friend;

  @NotNull
  public final QPhoto photo;

  /**
   * Handles everything this class does not intercept, including any action whose icon or msg is
   * null or empty.
   */
  @NotNull
  public final ShareTaskFactory<ShareConfiguration> wechatShareServiceFactory;

  @Override
  public boolean available() {
    Object result = PatchProxy.apply(this, WechatShareServiceFactory.class, "1");
    if (result != PatchProxyResult.class) {
      return (Boolean) result;
    }
    return this.wechatShareServiceFactory.available();
  }

  public WechatShareServiceFactory(@NotNull QPhoto photo, boolean friend,
      @NotNull ShareTaskFactory<ShareConfiguration> wechatKsShareServiceFactory) {
    Intrinsics.checkNotNullParameter(photo, "photo");
    Intrinsics.checkNotNullParameter(wechatKsShareServiceFactory, "wechatKsShareServiceFactory");
    this.photo = photo;
    this.friend = friend;
    this.wechatShareServiceFactory = wechatKsShareServiceFactory;
  }

  @Override
  @Nullable
  public ShareTaskBase create(@Nullable ShareModel.ShareData shareData, @NotNull TConf conf, @Nullable String icon,
          @Nullable String msg, @NotNull ActionUri optionalText) {
    if (PatchProxy.isSupport(WechatShareServiceFactory.class)) {
      Object result = PatchProxy.apply(new Object[]{shareData, conf, icon, msg, optionalText}, this,
          WechatShareServiceFactory.class, "3");
      if (result != PatchProxyResult.class) {
        return (ShareOperation) result;
      }
    }
    return ShareTaskFactory.DefaultImpls.create(this, shareData, conf, icon, msg, optionalText);
  }

  @Override
  @Nullable
  public ShareTaskBase buildTask(@NotNull ShareModel.ShareData shareData, @NotNull TConf conf,
          @Nullable String icon, @Nullable String msg, @NotNull ActionUri optionalText) {
    // The replacement arguments are packed into an array only after isSupport returns true.
    if (PatchProxy.isSupport(WechatShareServiceFactory.class)) {
      Object result = PatchProxy.apply(new Object[]{shareData, conf, icon, msg, optionalText}, this,
          WechatShareServiceFactory.class, "2");
      if (result != PatchProxyResult.class) {
        return (ShareOperation) result;
      }
    }
    Intrinsics.checkNotNullParameter(shareData, "shareData");
    Intrinsics.checkNotNullParameter(conf, "conf");
    Intrinsics.checkNotNullParameter(optionalText, "urlMgr");
    // Example: icon TOKEN with an empty msg skips the special cases and goes straight to the
    // wrapped factory.
    if (icon != null && icon.length() != 0 && msg != null && msg.length() != 0) {
      if (icon.equals("DOWNLOAD")) {
        // A photo that belongs to someone else and forbids download gets
        // PhotoDownloadConfigProvider, which only checks permission and shows a toast. Otherwise
        // WechatShareConfigProvider is returned, whose stream launches the download.
        return !this.photo.isMine() && !this.photo.isAllowPhotoDownload() ? new PhotoDownloadConfigProvider(this.photo, conf) : new WechatShareConfigProvider(this.photo, this.friend, conf);
      } else {
        // Comparisons are exact and case-sensitive; TOKEN with any msg other than APP falls
        // through to the wrapped factory.
        if (icon.equals("TOKEN") && msg.equals("APP")) {
          return new WechatShareChannel(shareData, conf);
        }

        return this.wechatShareServiceFactory.buildTask(shareData, conf, icon, msg, optionalText);
      }
    } else {
      return this.wechatShareServiceFactory.buildTask(shareData, conf, icon, msg, optionalText);
    }
  }
}
