/*
 * Has two unrelated paths. handleWithParams calls onComplete on the params' callback if one is set
 * and then closes the dialog. onEmit uses neither a dialog nor the callback. Instead it may make
 * the tab for the view tag visible, and it posts a WelviLioUrlEvent with the url, much as
 * PostWelviLioUrlAction does.
 */
package welvilio.action;

import app.welvilio.WelviLioCallback;
import app.welvilio.WelviLioParams;
import card.CardInfo;
import com.kwai.component.welvilio.web.dialog.WelviLioDialogFragment;
import com.kwai.robust.PatchProxy;

import welvilio.event.WelviLioUrlEvent;
import krn.bridge.DelegatingKrnBridge;

import org.greenrobot.eventbus.EventBus;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Intrinsics;

/**
 * Notifies the fans group callback and closes the dialog.
 * {@link app.welvilio.WelviLioCallback#onComplete()}
 */
public final class WelviLioCallbackAction implements EmitHandler {

  @kotlin.Deprecated(message = "\u540e\u7eed\u4f1a\u5c3d\u53ef\u80fd\u5220\u6389\u8be5\u65b9\u6cd5\u3002 \u4e0d\u5efa\u8bae\u4e1a\u52a1\u65b9\u7ee7\u7eed\u8c03\u7528")
  @NotNull
  @Override public WelviLioParams createParams(@NotNull CardInfo emitData) {
    return EmitHandler.DefaultImpls.createParams(this, emitData);
  }

  @Override
  public void handleWithParams(@NotNull CardInfo emitData, @NotNull WelviLioParams params, @Nullable WelviLioDialogFragment dialogFragment) {
    if (PatchProxy.applyVoidThreeRefs(emitData, params, dialogFragment, this, WelviLioCallbackAction.class, "1")) return;
    Intrinsics.checkNotNullParameter(emitData, "emitData");
    Intrinsics.checkNotNullParameter(params, "params");
    WelviLioCallback welviLioCallback = params.getWelviLioCallback();
    // The callback runs before the dialog closes, and a missing callback does not stop the
    // dismissal.
    if (welviLioCallback != null) {
      welviLioCallback.onComplete();
    }
    if (dialogFragment != null) {
      // dismissAllowingStateLoss lets the dialog close even after the activity has saved its
      // state, where dismiss would throw.
      dialogFragment.dismissAllowingStateLoss();
    }
  }

  @Override
  public void onEmit(@NotNull CardInfo emitData) {
    if (PatchProxy.applyVoidOneRefs(emitData, this, WelviLioCallbackAction.class, "2")) return;
    Intrinsics.checkNotNullParameter(emitData, "emitData");
    CardInfo.OpenUrlInfo openUrlInfo = emitData.mOpenUrlInfo;
    // Without OpenUrlInfo, neither the tab change nor the event happens.
    if (openUrlInfo == null) return;
    CardInfo.OpenUrlInfo it = openUrlInfo;
    // When mHoldWelviLio is set, the tab is left as it is, but the event is still posted.
    if (!it.mHoldWelviLio) {
      DelegatingKrnBridge.INSTANCE.setTabVisible(emitData.mViewTag, true);
    }
    EventBus eventBus = EventBus.getDefault();
    String url = it.mUrl;
    Intrinsics.checkNotNullExpressionValue(url, "mUrl");
    eventBus.post(new WelviLioUrlEvent(1000, url, null, null, null, 28, null));
  }
}
