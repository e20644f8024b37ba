/*
 * Function object that attaches a captured ShareModel.ShareConfig to the ShareModel it is invoked
 * on and returns Unit. It does the same as ShareConfigSetter but is hooked through
 * ShareSetterPatchHost key 14.
 */
package app.share.operation;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.velbeno.gifshow.share.ShareSetterPatchHost;

import share.model.ShareModel;
import kotlin.Unit;

public final class ShareTargetConfigSetter implements Function1 {

  public final ShareModel.ShareConfig config;

  public ShareTargetConfigSetter(ShareModel.ShareConfig config) {
    this.config = config;
  }

  @Override
  public final Object invoke(Object obj) {
    ShareModel.ShareConfig shareConfig = this.config;
    ShareModel shareInfo = (ShareModel) obj;
    // A non-sentinel patch result is returned as the Unit and the assignment is skipped; only the
    // unpatched path reaches onMethodExit.
    Object applyTwoRefsWithListener = PatchProxy.applyTwoRefsWithListener(shareConfig, shareInfo, null, ShareSetterPatchHost.class, "14");

    if (applyTwoRefsWithListener != PatchProxyResult.class) {
      return (Unit) applyTwoRefsWithListener;
    }

    Intrinsics.checkNotNullParameter(shareConfig, "$it");
    Intrinsics.checkNotNullParameter(shareInfo, "$receiver");
    // Replaces any existing mShareConfig on the receiver with a reference to the same captured
    // config object.
    shareInfo.mShareConfig = shareConfig;
    Unit unit = Unit.INSTANCE;
    PatchProxy.onMethodExit(ShareSetterPatchHost.class, "14");

    return unit;
  }
}
