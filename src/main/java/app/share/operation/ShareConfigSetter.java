package app.share.operation;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.velbeno.gifshow.share.SharePatchHost;

import share.model.ShareInfo;
import app.lazy2.x1_2;

/**
 * Stores one fixed config on every ShareInfo it receives and replaces any config already there.
 */
public final class ShareConfigSetter implements rn3.l {

  public final ShareInfo.ShareConfig config;

  public ShareConfigSetter(ShareInfo.ShareConfig config) {
    this.config = config;
  }

  @Override
  public final Object invoke(Object obj) {
    ShareInfo.ShareConfig shareConfig = this.config;
    ShareInfo shareInfo = (ShareInfo) obj;
    // A patch result other than the sentinel is returned directly, and the assignment below never
    // runs.
    Object applyTwoRefsWithListener = PatchProxy.applyTwoRefsWithListener(shareConfig, shareInfo, null, SharePatchHost.class, "30");

    if (applyTwoRefsWithListener != PatchProxyResult.class) {
      return (x1_2) applyTwoRefsWithListener;
    }

    sn3.l0_2.p(shareConfig, "$config");
    sn3.l0_2.p(shareInfo, "$receiver");
    shareInfo.mShareConfig = shareConfig;
    x1_2 unit = x1_2.a;
    PatchProxy.onMethodExit(SharePatchHost.class, "30");

    return unit;
  }
}
