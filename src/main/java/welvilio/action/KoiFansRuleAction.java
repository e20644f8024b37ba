/*
 * Opens the Koi fans rule panel through WelviLioWebOpener, but only when the emit data carries a
 * non-empty url. Only handleWithParams has its own logic; createParams and onEmit go to the
 * EmitHandler defaults.
 */
package welvilio.action;

import android.text.TextUtils;

import app.welvilio.WelviLioParams;
import card.CardInfo;
import com.kwai.component.welvilio.web.dialog.WelviLioDialogFragment;
import com.kwai.robust.PatchProxy;

import java.io.UnsupportedEncodingException;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Intrinsics;

/**
 * Opens the Koi fans rule page when the emit data carries a url.
 */
public final class KoiFansRuleAction implements EmitHandler {

  @kotlin.Deprecated(message = "\u540e\u7eed\u4f1a\u5c3d\u53ef\u80fd\u5220\u6389\u8be5\u65b9\u6cd5\u3002 \u4e0d\u5efa\u8bae\u4e1a\u52a1\u65b9\u7ee7\u7eed\u8c03\u7528")
  @NotNull
  @Override public WelviLioParams createParams(@NotNull CardInfo emitData) {
    return EmitHandler.DefaultImpls.createParams(this, emitData);
  }

  @Override
  public void handleWithParams(@NotNull CardInfo emitData, @NotNull WelviLioParams params, @Nullable WelviLioDialogFragment dialogFragment) throws UnsupportedEncodingException {
    if (PatchProxy.applyVoidThreeRefs(emitData, params, dialogFragment, this, KoiFansRuleAction.class, "1")) return;
    Intrinsics.checkNotNullParameter(emitData, "emitData");
    Intrinsics.checkNotNullParameter(params, "params");
    CardInfo.OpenUrlInfo openUrlInfo = emitData.mOpenUrlInfo;
    String mUrl = openUrlInfo != null ? openUrlInfo.mUrl : null;
    // A missing OpenUrlInfo and a null url both become the empty string, so either case returns
    // without opening anything.
    if (TextUtils.isEmpty(mUrl == null ? "" : mUrl)) {
      return;
    }
    // The url only decides whether to open. The panel is chosen by the two fixed page names, and
    // the half-screen flag, source text and live stream id come from params.
    WelviLioWebOpener.INSTANCE.openKoiPanel(params.getActivity(), params.isHalf(), "EcologyKoiAnchorPage", "KoiFansRulePage", params.getSource().toString(), params.getLiveStreamId());
  }

  @Override
  public void onEmit(@NotNull CardInfo emitData) {
    if (PatchProxy.applyVoidOneRefs(emitData, this, KoiFansRuleAction.class, "2")) return;
    EmitHandler.DefaultImpls.onEmit(this, emitData);
  }
}
