/*
 * Function object that copies four captured strings into the ShareModel.ShareConfig it receives,
 * returning Unit. Unlike ShareContentSetter it stores the share URL as given, with no cc
 * parameter, and needs no forward. A ShareSetterPatchHost hook keyed "13" can replace the body.
 */
package app.share.operation;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.velbeno.gifshow.share.ShareSetterPatchHost;

import share.model.ShareModel;
import kotlin.Unit;

public final class ShareStringsSetter implements Function1 {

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
    ShareModel.ShareConfig shareConfig = (ShareModel.ShareConfig) obj;
    // The patch is consulted only when isSupport2 reports support for key 13; a sentinel result
    // falls through to the assignments.
    if (PatchProxy.isSupport2(ShareSetterPatchHost.class, "13")) {
      Object result = PatchProxy.apply(new Object[]{subTitle, title, shareUrl, coverUrl, shareConfig}, null, ShareSetterPatchHost.class, "13");

      if (result != PatchProxyResult.class) {
        return (Unit) result;
      }
    }
    // Only the receiver is checked; any of the four captured strings may be null and is stored as
    // it is.
    Intrinsics.checkNotNullParameter(shareConfig, "$receiver");
    shareConfig.mSubTitle = subTitle;
    shareConfig.mTitle = title;
    shareConfig.mShareUrl = shareUrl;
    shareConfig.mCoverUrl = coverUrl;
    Unit unit = Unit.INSTANCE;
    PatchProxy.onMethodExit(ShareSetterPatchHost.class, "13");

    return unit;
  }
}
