/*
 * Opens a web panel for the emit data's url, with a height given as a percentage of screen height
 * and the requested top radius. handleWithParams needs an existing dialog: it opens the panel with
 * the caller's params and dismisses the dialog unless mHoldWelviLio is set. onEmit builds its own
 * params and reads the source type from the launch params. For the LITE source it posts a
 * WelviLioUrlEvent on EventBus instead of opening the panel. Both paths repeat the same height
 * fallback and pixel conversion.
 */
package welvilio.action;

import util.ViewUtils;
import app.welvilio.WelviLioParams;
import app.koi.launch.LaunchParams;
import card.CardInfo;
import com.kwai.component.welvilio.WelviLioSourceType;
import com.kwai.component.welvilio.web.WelviLioWebHelper;
import com.kwai.component.welvilio.web.dialog.WelviLioDialogFragment;
import com.kwai.robust.PatchProxy;
import com.velbeno.gifshow.activity.GifshowActivity;

import welvilio.event.WelviLioUrlEvent;

import org.greenrobot.eventbus.EventBus;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Intrinsics;

/**
 * Opens the fans group web panel at the height requested by the emit data.
 */
public final class OpenWelviLioWebAction implements EmitHandler {

  @kotlin.Deprecated(message = "\u540e\u7eed\u4f1a\u5c3d\u53ef\u80fd\u5220\u6389\u8be5\u65b9\u6cd5\u3002 \u4e0d\u5efa\u8bae\u4e1a\u52a1\u65b9\u7ee7\u7eed\u8c03\u7528")
  @NotNull
  @Override public WelviLioParams createParams(@NotNull CardInfo emitData) {
    return EmitHandler.DefaultImpls.createParams(this, emitData);
  }

  @Override
  public void handleWithParams(@NotNull CardInfo emitData, @NotNull WelviLioParams params, @Nullable WelviLioDialogFragment dialogFragment) {
    if (PatchProxy.applyVoidThreeRefs(emitData, params, dialogFragment, this, OpenWelviLioWebAction.class, "1")) return;
    Intrinsics.checkNotNullParameter(emitData, "emitData");
    Intrinsics.checkNotNullParameter(params, "params");
    CardInfo.OpenUrlInfo openUrlInfo = emitData.mOpenUrlInfo;
    if (openUrlInfo == null) return;
    WelviLioDialogFragment welviLioDialogFragment = dialogFragment;
    // With no dialog the method stops here, so outside a dialog this path opens nothing.
    if (welviLioDialogFragment == null) {
      return;
    }
    // A height percent outside (0, 100] falls back to half the screen.
    float heightPercent = openUrlInfo.mHeightPercent;
    if (heightPercent <= 0.0f || heightPercent > 100.0f) {
      heightPercent = 50.0f;
    }
    // Example: a percent of 80 gives 0.8, which is 1600 pixels on a 2000-pixel screen. A value of
    // 0 or 150 is replaced by 50, giving 0.5 and 1000 pixels.
    float heightFraction = heightPercent / 100.0f;
    float screenHeight = ViewUtils.getScreenHeight(params.getActivity()) * heightFraction;
    WelviLioWebHelper welviLioWebHelper = WelviLioWebHelper.INSTANCE;
    GifshowActivity gifshowActivity = params.getActivity();
    Intrinsics.checkNotNullExpressionValue(gifshowActivity, "params.activity");
    String url = openUrlInfo.mUrl;
    Intrinsics.checkNotNullExpressionValue(url, "mUrl");
    float topRadius = openUrlInfo.mTopRadius;
    String tag = openUrlInfo.mUrl;
    Intrinsics.checkNotNullExpressionValue(tag, "mUrl");
    // The pixel height is truncated to int, and the url serves both as the page to load and as the
    // panel tag.
    welviLioWebHelper.openPanel(gifshowActivity, url, (int) screenHeight, topRadius, tag, params);
    // The dialog stays open only when mHoldWelviLio is set. Otherwise it is dismissed after the
    // panel has been opened.
    if (!openUrlInfo.mHoldWelviLio) {
      welviLioDialogFragment.dismiss();
      return;
    }
  }

  @Override
  public void onEmit(@NotNull CardInfo emitData) {
    WelviLioSourceType welviLioSourceType;
    if (PatchProxy.applyVoidOneRefs(emitData, this, OpenWelviLioWebAction.class, "2")) return;
    Intrinsics.checkNotNullParameter(emitData, "emitData");
    CardInfo.OpenUrlInfo openUrlInfo = emitData.mOpenUrlInfo;
    if (openUrlInfo == null) return;
    WelviLioParams createParams = EmitHandler.DefaultImpls.createParams(this, emitData);
    // Unlike handleWithParams, this path needs no dialog, but the built params must carry an
    // activity or nothing happens.
    if (createParams.getActivity() == null) return;
    // A height percent outside (0, 100] falls back to half the screen.
    float heightPercent = openUrlInfo.mHeightPercent;
    if (heightPercent <= 0.0f || heightPercent > 100.0f) {
      heightPercent = 50.0f;
    }
    float heightFraction = heightPercent / 100.0f;
    float screenHeight = ViewUtils.getScreenHeight(createParams.getActivity()) * heightFraction;
    try {
      LaunchParams launchParams = emitData.mLaunchParams;
      // Missing launch params or a missing source makes this Integer.parseInt(null), and a
      // non-numeric source also throws NumberFormatException. The catch maps both cases to the
      // source type for 0.
      welviLioSourceType = WelviLioSourceType.nameOf(Integer.parseInt(launchParams != null ? launchParams.getSource() : null));
    } catch (Exception e) {
      welviLioSourceType = WelviLioSourceType.nameOf(0);
    }
    // The lite source does not open the panel here. It posts a WelviLioWebEvent carrying the
    // height fraction, not pixels.
    if (welviLioSourceType == WelviLioSourceType.LITE) {
      EventBus eventBus = EventBus.getDefault();
      String url = openUrlInfo.mUrl;
      Intrinsics.checkNotNullExpressionValue(url, "mUrl");
      eventBus.post(new WelviLioUrlEvent(14, url, heightFraction, null, welviLioSourceType, 8, null));
      return;
    }
    WelviLioWebHelper welviLioWebHelper = WelviLioWebHelper.INSTANCE;
    GifshowActivity gifshowActivity = createParams.getActivity();
    Intrinsics.checkNotNullExpressionValue(gifshowActivity, "params.activity");
    String panelUrl = openUrlInfo.mUrl;
    Intrinsics.checkNotNullExpressionValue(panelUrl, "mUrl");
    float topRadius = openUrlInfo.mTopRadius;
    String tag = openUrlInfo.mUrl;
    Intrinsics.checkNotNullExpressionValue(tag, "mUrl");
    // Sources other than LITE open the panel directly, and no dialog is touched on this path.
    welviLioWebHelper.openPanel(gifshowActivity, panelUrl, (int) screenHeight, topRadius, tag, createParams);
  }
}
