package app.share.operation;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.velbeno.gifshow.share.ShareSetterPatchHost;

import share.model.ShareInfo;
import kotlin.Unit;

/**
 * Does the same assignment as ShareConfigSetter, but reports under ShareSetterPatchHost id "14",
 * so patches target it separately.
 */
public final class ShareTargetConfigSetter implements Function1 {

  public final ShareInfo.ShareConfig config;

  public ShareTargetConfigSetter(ShareInfo.ShareConfig config) {
    this.config = config;
  }

  @Override
  public final Object invoke(Object obj) {
    ShareInfo.ShareConfig shareConfig = this.config;
    ShareInfo shareInfo = (ShareInfo) obj;
    Object applyTwoRefsWithListener = PatchProxy.applyTwoRefsWithListener(shareConfig, shareInfo, null, ShareSetterPatchHost.class, "14");

    if (applyTwoRefsWithListener != PatchProxyResult.class) {
      return (Unit) applyTwoRefsWithListener;
    }

    Intrinsics.checkNotNullParameter(shareConfig, "$it");
    Intrinsics.checkNotNullParameter(shareInfo, "$receiver");
    // This overwrites any config the ShareInfo already holds.
    shareInfo.mShareConfig = shareConfig;
    Unit unit = Unit.INSTANCE;
    PatchProxy.onMethodExit(ShareSetterPatchHost.class, "14");

    return unit;
  }
}
