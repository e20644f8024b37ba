package app.share.operation;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.velbeno.gifshow.share.ShareSetterPatchHost;

import share.model.ShareInfo;
import app.lazy2.x1_2;

/**
 * Does the same assignment as ShareConfigSetter, but reports under ShareSetterPatchHost id "14",
 * so patches target it separately.
 */
public final class ShareTargetConfigSetter implements rn3.l {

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
      return (x1_2) applyTwoRefsWithListener;
    }

    sn3.l0_2.p(shareConfig, "$it");
    sn3.l0_2.p(shareInfo, "$receiver");
    // This overwrites any config the ShareInfo already holds.
    shareInfo.mShareConfig = shareConfig;
    x1_2 unit = x1_2.a;
    PatchProxy.onMethodExit(ShareSetterPatchHost.class, "14");

    return unit;
  }
}
