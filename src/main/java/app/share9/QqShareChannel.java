/*
 * A ShareTask for the "qq" channel key, created with a dialog that ShareDialogFactory builds for
 * that same key and the given configuration.
 */
package app.share9;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

import app.share5.ShareTask;

import share.model.ShareModel.ShareData;

import share.panel.ShareConfiguration;

public final class QqShareChannel extends ShareTask {
  public QqShareChannel(@NotNull ShareData shareData, @NotNull ShareConfiguration shareConfiguration) {
    // Java runs this super call first, so a null configuration reaches createShareDialog before
    // the null checks below.
    super(shareData, shareConfiguration, "qq", ShareDialogFactory.createShareDialog("qq", shareConfiguration));
    Intrinsics.checkNotNullParameter(shareData, "shareData");
    Intrinsics.checkNotNullParameter(shareConfiguration, "configuration");
  }
}
