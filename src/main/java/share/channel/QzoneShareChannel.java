/*
 * Share channel named "qzone" that inherits message sharing from AbstractShareChannel; the package
 * lookup maps this name to the same package as "qq".
 */
package share.channel;

import org.jetbrains.annotations.NotNull;

import app.common.util.NullChecks;

import share.model.ShareModel.ShareData;

import share.panel.ShareConfiguration;

public final class QzoneShareChannel extends AbstractShareChannel {
  public QzoneShareChannel(@NotNull ShareData shareData, @NotNull ShareConfiguration configuration) {
    super(shareData, configuration, "qzone");
    NullChecks.checkParameter(shareData, "shareData");
    NullChecks.checkParameter(configuration, "configuration");
  }
}
