package app.detail.plc;

import android.app.Activity;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
import app.share.params.ShareParams;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import kotlin.Unit;
import app.report.ReportInfo;
import app.share.ShareDispatcher;
import app.sharehelper.ShareHelper;

/**
 * Opens the share panel for a SharePresenter when invoked as a no-argument function. It checks
 * that none of the activity, JS share params, report info, share helper and presenter it was built
 * with is null. It then passes the first four to ShareDispatcher.showSharePanel with a share
 * config. That config comes from a PatchProxy call on the presenter, or otherwise is built locally
 * to list WECHAT and WECHAT_MOMENTS under sharePanelBlackList. The result is Unit.
 */
public final class SharePanelInvoker implements Function0
{
  public final Activity activity;
  public final ShareParams.JsShareParam jsParams;
  public final ReportInfo customParams;
  public final ShareHelper shareHelper;
  public final SharePresenter presenter;
  
  public SharePanelInvoker(Activity paramActivity, ShareParams.JsShareParam paramShareJsParams, ReportInfo paramReportInfo, ShareHelper paramShareHelper, SharePresenter paramSharePresenter)
  {
    this.activity = paramActivity;
    this.jsParams = paramShareJsParams;
    this.customParams = paramReportInfo;
    this.shareHelper = paramShareHelper;
    this.presenter = paramSharePresenter;
  }
  
  @Override
  public final Object invoke()
  {
    Activity activity = this.activity;
    ShareParams.JsShareParam jsParams = this.jsParams;
    ReportInfo customParams = this.customParams;
    ShareHelper shareHelper = this.shareHelper;
    SharePresenter presenter = this.presenter;
    // When PatchProxy supports the "10" entry and returns anything other than
    // PatchProxyResult.class, that value is returned as Unit and no panel is shown here.
    if (PatchProxy.isSupport2(SharePresenter.class, "10"))
    {
      Object result = PatchProxy.apply(new Object[]{activity, jsParams, customParams, shareHelper, presenter}, null, SharePresenter.class, "10");
      if (result != PatchProxyResult.class) {
        return (Unit) result;
      }
    }
    // Each check throws if its value is null, so a null field fails here before any panel work.
    Intrinsics.checkNotNullParameter(activity, "$activity");
    Intrinsics.checkNotNullParameter(jsParams, "$jsParams");
    Intrinsics.checkNotNullParameter(customParams, "$customParams");
    Intrinsics.checkNotNullParameter(shareHelper, "$shareHelper");
    Intrinsics.checkNotNullParameter(presenter, "this$0");
    ShareDispatcher dispatcher = ShareDispatcher.instance;
    // Share panel config that hides the WeChat targets.
    Object configResult = PatchProxy.apply(presenter, SharePresenter.class, "7");
    JsonObject shareConfig;
    // PatchProxyResult.class means no replacement config was supplied. Only then is the default
    // built, giving {"sharePanelBlackList":["WECHAT","WECHAT_MOMENTS"]}.
    if (configResult != PatchProxyResult.class)
    {
      shareConfig = (JsonObject) configResult;
    }
    else
    {
      shareConfig = new JsonObject();
      JsonArray blackList = new JsonArray();
      blackList.add("WECHAT");
      blackList.add("WECHAT_MOMENTS");
      shareConfig.add("sharePanelBlackList", blackList);
    }
    dispatcher.showSharePanel(activity, jsParams, customParams, shareHelper, shareConfig);
    Unit unit = Unit.INSTANCE;
    // onMethodExit runs only on the path that shows the panel; the early PatchProxy return skips
    // it.
    PatchProxy.onMethodExit(SharePresenter.class, "10");
    return unit;
  }
}
