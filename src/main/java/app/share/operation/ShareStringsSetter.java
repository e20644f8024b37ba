package app.share.operation;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.velbeno.gifshow.share.ShareSetterPatchHost;

import share.model.ShareInfo;
import app.lazy2.x1_2;

/**
 * Copies four strings into a ShareConfig unchanged. Unlike ShareContentSetter, it adds no cc
 * parameter to the url.
 */
public final class ShareStringsSetter implements rn3.l {

  public final String title;
  public final String shareUrl;
  public final String coverUrl;
  public final String subTitle;

  public ShareStringsSetter(String subTitle, String title, String shareUrl, String coverUrl) {
    this.subTitle = subTitle;
    this.title = title;
    this.shareUrl = shareUrl;
    this.coverUrl = coverUrl;
  }

  @Override
  public final Object invoke(Object obj) {
    String subTitle = this.subTitle;
    String title = this.title;
    String shareUrl = this.shareUrl;
    String coverUrl = this.coverUrl;
    ShareInfo.ShareConfig shareConfig = (ShareInfo.ShareConfig) obj;
    // The argument array is built only when a patch may exist. A sentinel result falls through to
    // the assignments.
    if (PatchProxy.isSupport2(ShareSetterPatchHost.class, "13")) {
      Object result = PatchProxy.apply(new Object[]{subTitle, title, shareUrl, coverUrl, shareConfig}, null, ShareSetterPatchHost.class, "13");

      if (result != PatchProxyResult.class) {
        return (x1_2) result;
      }
    }
    sn3.l0_2.p(shareConfig, "$receiver");
    shareConfig.mSubTitle = subTitle;
    shareConfig.mTitle = title;
    shareConfig.mShareUrl = shareUrl;
    shareConfig.mCoverUrl = coverUrl;
    x1_2 unit = x1_2.a;
    PatchProxy.onMethodExit(ShareSetterPatchHost.class, "13");

    return unit;
  }
}
