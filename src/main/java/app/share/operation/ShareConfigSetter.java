/*
 * Function object that stores its captured ShareModel.ShareConfig as the mShareConfig of the
 * ShareModel passed to invoke, returning Unit. It runs behind a SharePatchHost hook keyed "30",
 * which can supply the result in place of the assignment.
 */
package app.share.operation;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.velbeno.gifshow.share.SharePatchHost;

import share.model.ShareModel;
import kotlin.Unit;

public final class ShareConfigSetter implements Function1 {

  public final ShareModel.ShareConfig config;

  public ShareConfigSetter(ShareModel.ShareConfig config) {
    this.config = config;
  }

  @Override
  public final Object invoke(Object obj) {
    ShareModel.ShareConfig shareConfig = this.config;
    ShareModel shareInfo = (ShareModel) obj;
    // A non-sentinel patch result is returned as the Unit and the assignment is skipped; only the
    // unpatched path reaches onMethodExit.
    Object applyTwoRefsWithListener = PatchProxy.applyTwoRefsWithListener(shareConfig, shareInfo, null, SharePatchHost.class, "30");

    if (applyTwoRefsWithListener != PatchProxyResult.class) {
      return (Unit) applyTwoRefsWithListener;
    }

    // Both the captured config and the receiver are checked, so a null config fails here instead
    // of being stored.
    Intrinsics.checkNotNullParameter(shareConfig, "$config");
    Intrinsics.checkNotNullParameter(shareInfo, "$receiver");
    shareInfo.mShareConfig = shareConfig;
    Unit unit = Unit.INSTANCE;
    PatchProxy.onMethodExit(SharePatchHost.class, "30");

    return unit;
  }
}
