/*
 * Both entry points open the same panel through WelviLioWebOpener.openKoiPanel, with the fixed
 * bundle LiveEditWelviLioNamePage and the component EditWelviLioNamePage. They differ only in
 * where the activity, half-screen flag, source and live stream id come from. onEmit reads them
 * from the card's launch parameters, and handleWithParams reads them from a prepared
 * WelviLioParams.
 */
package welvilio.action;

import com.kwai.component.welvilio.web.dialog.WelviLioDialogFragment;
import com.kwai.robust.PatchProxy;

import java.io.UnsupportedEncodingException;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import krn.bridge.DelegatingKrnBridge;
import card.CardInfo;
import app.koi.launch.LaunchParams;
import app.welvilio.WelviLioParams;
import kotlin.jvm.internal.Intrinsics;

public final class ChangeWelviLioNameHandler implements EmitHandler {
    @Override // welvilio.action.EmitHandler
    public void onEmit(@NotNull CardInfo emitData) throws UnsupportedEncodingException {
        if (PatchProxy.applyVoidOneRefs(emitData, this, ChangeWelviLioNameHandler.class, "2")) {
            return;
        }
        Intrinsics.checkNotNullParameter(emitData, "emitData");
        LaunchParams launchParams = emitData.mLaunchParams;
        // The activity is looked up by the card's view tag. With no launch parameters the panel
        // opens full screen and passes a null source and a null live stream id. Otherwise it is
        // half screen only when isFullScreen() returns 0.
        WelviLioWebOpener.INSTANCE.openKoiPanel(DelegatingKrnBridge.INSTANCE.getActivityAt(emitData.mViewTag), launchParams != null && launchParams.isFullScreen() == 0, "LiveEditWelviLioNamePage", "EditWelviLioNamePage", launchParams == null ? null : launchParams.getSource(), launchParams == null ? null : launchParams.getLiveStreamId());
    }

    @Override // welvilio.action.EmitHandler
    @kotlin.Deprecated(message = "后续会尽可能删掉该方法。 不建议业务方继续调用")
    @NotNull
    public WelviLioParams createParams(@NotNull CardInfo cardInfo) {
        return EmitHandler.DefaultImpls.createParams(this, cardInfo);
    }

    @Override // welvilio.action.EmitHandler
    public void handleWithParams(@NotNull CardInfo emitData, @NotNull WelviLioParams params, @Nullable WelviLioDialogFragment welviLioDialogFragment) throws UnsupportedEncodingException {
        if (PatchProxy.applyVoidThreeRefs(emitData, params, welviLioDialogFragment, this, ChangeWelviLioNameHandler.class, "1")) {
            return;
        }
        Intrinsics.checkNotNullParameter(emitData, "emitData");
        Intrinsics.checkNotNullParameter(params, "params");
        // Here the source is the numeric type of the params' WelviLioSourceType, turned into a
        // string, so getSource() must not return null or this line throws.
        WelviLioWebOpener.INSTANCE.openKoiPanel(params.getActivity(), params.isHalf(), "LiveEditWelviLioNamePage", "EditWelviLioNamePage", String.valueOf(params.getSource().getType()), params.getLiveStreamId());
    }
}
