/*
 * Opens the share panel with default settings once a share token arrives, acting as a one-argument
 * function whose argument is the token string. It keeps the activity, JS share params, report info
 * and share helper it was built with. It throws if any of them or the token is null, then calls
 * ShareDispatcher.showSharePanelDefault with the four values; the token itself is not passed on.
 * The result is Unit.
 */
package app.detail.plc;

import android.app.Activity;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import app.share.params.ShareParams;
import kotlin.Unit;
import app.report.ReportInfo;
import app.share.ShareDispatcher;
import app.sharehelper.ShareHelper;

public final class SharePanelTokenHandler implements Function1
{
  public final Activity activity;
  public final ShareParams.JsShareParam jsParams;
  public final ReportInfo customParams;
  public final ShareHelper shareHelper;
  
  public SharePanelTokenHandler(Activity paramActivity, ShareParams.JsShareParam paramShareJsParams, ReportInfo paramReportInfo, ShareHelper paramShareHelper)
  {
    this.activity = paramActivity;
    this.jsParams = paramShareJsParams;
    this.customParams = paramReportInfo;
    this.shareHelper = paramShareHelper;
  }
  
  @Override
  public final Object invoke(Object paramObject)
  {
    Activity activity = this.activity;
    ShareParams.JsShareParam jsParams = this.jsParams;
    ReportInfo customParams = this.customParams;
    ShareHelper shareHelper = this.shareHelper;
    // An argument that is not a String fails this cast with ClassCastException before any other
    // step.
    String shareToken = (String) paramObject;
    // The PatchProxy check for SharePresenter entry "9" comes before the null checks. A
    // replacement result is therefore returned even when some of the values are null.
    if (PatchProxy.isSupport2(SharePresenter.class, "9"))
    {
      Object result = PatchProxy.apply(new Object[]{activity, jsParams, customParams, shareHelper, shareToken}, null, SharePresenter.class, "9");
      if (result != PatchProxyResult.class) {
        return (Unit) result;
      }
    }
    Intrinsics.checkNotNullParameter(activity, "$activity");
    Intrinsics.checkNotNullParameter(jsParams, "$jsParams");
    Intrinsics.checkNotNullParameter(customParams, "$customParams");
    Intrinsics.checkNotNullParameter(shareHelper, "$shareHelper");
    Intrinsics.checkNotNullParameter(shareToken, "shareToken");
    // Opens the panel with the default share config.
    ShareDispatcher.showSharePanelDefault(ShareDispatcher.instance, activity, jsParams, customParams, shareHelper, null, 16, null);
    Unit unit = Unit.INSTANCE;
    // Only the normal path, which shows the panel, reports method exit to PatchProxy.
    PatchProxy.onMethodExit(SharePresenter.class, "9");
    return unit;
  }
}
