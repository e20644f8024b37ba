/*
 * A ShareTask for the "wechat" channel key, created with a dialog that ShareDialogFactory builds
 * for that key and the given configuration.
 */
package app.share9;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

import app.share5.ShareTask;

import share.model.ShareModel.ShareData;

import share.panel.ShareConfiguration;

public final class WechatShareChannel extends ShareTask {
  public WechatShareChannel(@NotNull ShareData shareData, @NotNull ShareConfiguration shareConfiguration) {
    // The super call must come first, so createShareDialog receives the configuration before it is
    // checked for null.
    super(shareData, shareConfiguration, "wechat", ShareDialogFactory.createShareDialog("wechat", shareConfiguration));
    Intrinsics.checkNotNullParameter(shareData, "shareData");
    Intrinsics.checkNotNullParameter(shareConfiguration, "configuration");
  }
}
