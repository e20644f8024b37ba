/*
 * Routes the url in the emit data through KrouterEntry, after UrlBuilder builds the route against
 * the activity. Both entry points do the same dispatch: handleWithParams uses the params it is
 * given, while onEmit first builds params with the EmitHandler default.
 */
package welvilio.action;

import app.welvilio.WelviLioParams;
import card.CardInfo;
import com.kwai.component.welvilio.web.dialog.WelviLioDialogFragment;
import com.kwai.robust.PatchProxy;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import router.root.KrouterEntry;
import request.UrlBuilder;

import kotlin.jvm.internal.Intrinsics;

/**
 * Opens the url carried by the emit data.
 */
public final class OpenUrlAction implements EmitHandler {

  @kotlin.Deprecated(message = "\u540e\u7eed\u4f1a\u5c3d\u53ef\u80fd\u5220\u6389\u8be5\u65b9\u6cd5\u3002 \u4e0d\u5efa\u8bae\u4e1a\u52a1\u65b9\u7ee7\u7eed\u8c03\u7528")
  @NotNull
  @Override public WelviLioParams createParams(@NotNull CardInfo emitData) {
    return EmitHandler.DefaultImpls.createParams(this, emitData);
  }

  @Override
  public void handleWithParams(@NotNull CardInfo emitData, @NotNull WelviLioParams params, @Nullable WelviLioDialogFragment dialogFragment) {
    if (PatchProxy.applyVoidThreeRefs(emitData, params, dialogFragment, this, OpenUrlAction.class, "1")) return;
    Intrinsics.checkNotNullParameter(emitData, "emitData");
    Intrinsics.checkNotNullParameter(params, "params");
    CardInfo.OpenUrlInfo openUrlInfo = emitData.mOpenUrlInfo;
    // Without OpenUrlInfo there is nothing to route, so the call returns silently.
    if (openUrlInfo == null) return;
    KrouterEntry.dispatch(UrlBuilder.create(params.getActivity(), openUrlInfo.mUrl), null);
  }

  @Override
  public void onEmit(@NotNull CardInfo emitData) {
    if (PatchProxy.applyVoidOneRefs(emitData, this, OpenUrlAction.class, "2")) return;
    Intrinsics.checkNotNullParameter(emitData, "emitData");
    // Params are built before the OpenUrlInfo check, so they are created even when nothing is
    // dispatched.
    WelviLioParams createParams = EmitHandler.DefaultImpls.createParams(this, emitData);
    CardInfo.OpenUrlInfo openUrlInfo = emitData.mOpenUrlInfo;
    if (openUrlInfo == null) return;
    KrouterEntry.dispatch(UrlBuilder.create(createParams.getActivity(), openUrlInfo.mUrl), null);
  }
}
