/*
 * Posts a WelviLioUrlEvent with the emit data's url on the default EventBus. handleWithParams
 * posts the event and may then dismiss the dialog. onEmit derives a source type from the launch
 * params, makes the tab for the view tag visible unless mHoldWelviLio is set, and adds the source
 * type to the event. Both methods return early when there is no OpenUrlInfo.
 */
package welvilio.action;

import app.welvilio.WelviLioParams;
import card.CardInfo;
import com.kwai.component.welvilio.WelviLioSourceType;
import com.kwai.component.welvilio.web.dialog.WelviLioDialogFragment;
import com.kwai.robust.PatchProxy;

import welvilio.event.WelviLioUrlEvent;
import krn.bridge.DelegatingKrnBridge;

import app.koi.launch.LaunchParams;

import org.greenrobot.eventbus.EventBus;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Intrinsics;

/**
 * Posts the fans group url event carrying the url of the emit data.
 */
public final class PostWelviLioUrlAction implements EmitHandler {

  @kotlin.Deprecated(message = "\u540e\u7eed\u4f1a\u5c3d\u53ef\u80fd\u5220\u6389\u8be5\u65b9\u6cd5\u3002 \u4e0d\u5efa\u8bae\u4e1a\u52a1\u65b9\u7ee7\u7eed\u8c03\u7528")
  @NotNull
  @Override public WelviLioParams createParams(@NotNull CardInfo emitData) {
    return EmitHandler.DefaultImpls.createParams(this, emitData);
  }

  /**
   * The url event is always posted first. The dialog is then dismissed unless mHoldWelviLio is
   * set or there is no dialog.
   */
  @Override
  public void handleWithParams(@NotNull CardInfo emitData, @NotNull WelviLioParams params, @Nullable WelviLioDialogFragment dialogFragment) {
    if (PatchProxy.applyVoidThreeRefs(emitData, params, dialogFragment, this, PostWelviLioUrlAction.class, "1")) return;
    Intrinsics.checkNotNullParameter(emitData, "emitData");
    Intrinsics.checkNotNullParameter(params, "params");
    CardInfo.OpenUrlInfo openUrlInfo = emitData.mOpenUrlInfo;
    if (openUrlInfo == null) return;
    CardInfo.OpenUrlInfo it = openUrlInfo;
    EventBus eventBus = EventBus.getDefault();
    String url = it.mUrl;
    Intrinsics.checkNotNullExpressionValue(url, "mUrl");
    eventBus.post(new WelviLioUrlEvent(1000, url, null, null, null, 28, null));
    if (it.mHoldWelviLio || dialogFragment == null) {
      return;
    }
    dialogFragment.dismiss();
  }

  @Override
  public void onEmit(@NotNull CardInfo emitData) {
    WelviLioSourceType welviLioSourceType;
    if (PatchProxy.applyVoidOneRefs(emitData, this, PostWelviLioUrlAction.class, "2")) return;
    Intrinsics.checkNotNullParameter(emitData, "emitData");
    CardInfo.OpenUrlInfo openUrlInfo = emitData.mOpenUrlInfo;
    if (openUrlInfo == null) return;
    try {
      LaunchParams launchParams = emitData.mLaunchParams;
      // Parsing fails for a null or non-numeric source, and the catch then falls back to the
      // source type for 0.
      welviLioSourceType = WelviLioSourceType.nameOf(Integer.parseInt(launchParams != null ? launchParams.getSource() : null));
    } catch (Exception e) {
      welviLioSourceType = WelviLioSourceType.nameOf(0);
    }
    CardInfo.OpenUrlInfo openUrlInfo2 = openUrlInfo;
    // mHoldWelviLio only skips the tab change; the event below is posted either way.
    if (!openUrlInfo2.mHoldWelviLio) {
      DelegatingKrnBridge.INSTANCE.setTabVisible(emitData.mViewTag, true);
    }
    EventBus eventBus = EventBus.getDefault();
    String url = openUrlInfo2.mUrl;
    Intrinsics.checkNotNullExpressionValue(url, "mUrl");
    // Unlike handleWithParams, this event carries the derived source type, and no dialog is
    // dismissed.
    eventBus.post(new WelviLioUrlEvent(1000, url, null, null, welviLioSourceType, 12, null));
  }
}
