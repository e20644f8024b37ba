/*
 * Function object that fills a ShareModel.ShareConfig receiver with captured subtitle, title,
 * share URL and cover URL, returning Unit. When a cc provider is present, it is called with
 * forward and its result is appended to the share URL as a "cc" parameter; without one the URL is
 * stored unchanged. A SharePatchHost hook keyed "29" can replace the whole body.
 */
package app.share.operation;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.velbeno.gifshow.share.SharePatchHost;

import util.text2.StringUtils;
import share.model.ShareModel;
import kotlin.Unit;

public final class ShareContentSetter implements Function1 {

  public final String title;
  public final String subTitle;
  public final String shareUrl;
  public final Function1 ccProvider;
  public final String coverUrl;
  public final ShareInfo forward;

  public ShareContentSetter(String subTitle, String title, Function1 ccProvider, String shareUrl, ShareInfo forward, String coverUrl) {
    this.subTitle = subTitle;
    this.title = title;
    this.ccProvider = ccProvider;
    this.shareUrl = shareUrl;
    this.forward = forward;
    this.coverUrl = coverUrl;
  }

  @Override
  public final Object invoke(Object obj) {
    String subTitle = this.subTitle;
    String title = this.title;
    Function1 ccProvider = this.ccProvider;
    String shareUrl = this.shareUrl;
    ShareInfo forward = this.forward;
    String coverUrl = this.coverUrl;
    ShareModel.ShareConfig shareConfig = (ShareModel.ShareConfig) obj;
    // The patch is consulted only when isSupport2 reports support for key 29; a sentinel result
    // falls through to the assignments.
    if (PatchProxy.isSupport2(SharePatchHost.class, "29")) {
      Object result = PatchProxy.apply(new Object[]{subTitle, title, ccProvider, shareUrl, forward, coverUrl, shareConfig}, null, SharePatchHost.class, "29");

      if (result != PatchProxyResult.class) {
        return (Unit) result;
      }
    }
    // forward must be non-null even when ccProvider is null and would never read it.
    Intrinsics.checkNotNullParameter(forward, "$forward");
    Intrinsics.checkNotNullParameter(shareConfig, "$receiver");
    shareConfig.mSubTitle = subTitle;
    shareConfig.mTitle = title;
    // For example, a provider returning v for forward stores appendUrlParam(shareUrl, "cc", v);
    // the provider's result is cast to String.
    shareConfig.mShareUrl = ccProvider != null ? StringUtils.appendUrlParam(shareUrl, "cc", (String) ccProvider.invoke(forward)) : shareUrl;
    shareConfig.mCoverUrl = coverUrl;
    Unit unit = Unit.INSTANCE;
    PatchProxy.onMethodExit(SharePatchHost.class, "29");

    return unit;
  }
}
