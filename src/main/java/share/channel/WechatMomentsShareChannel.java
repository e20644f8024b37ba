/*
 * Share channel named "wechatMoments"; AbstractShareChannel shares its message, and ShareChannelKt
 * maps this name to both a package and its own activity class.
 */
package share.channel;

import org.jetbrains.annotations.NotNull;

import app.common.util.NullChecks;

import share.model.ShareModel.ShareData;

import share.panel.ShareConfiguration;

public final class WechatMomentsShareChannel extends AbstractShareChannel {
  public WechatMomentsShareChannel(
      @NotNull ShareData shareData,
      @NotNull ShareConfiguration configuration) {
    super(shareData, configuration, "wechatMoments");
    NullChecks.checkParameter(shareData, "shareData");
    NullChecks.checkParameter(configuration, "configuration");
  }
}
