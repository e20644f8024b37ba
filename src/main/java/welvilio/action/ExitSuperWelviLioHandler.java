/*
 * onEmit does the work: it reads the author id from the card's launch parameters and broadcasts an
 * exit event for it. handleWithParams runs only the two patch hooks and the not-null checks and
 * changes no state. createParams uses the shared default.
 */
package welvilio.action;

import com.kwai.component.welvilio.web.dialog.WelviLioDialogFragment;
import com.kwai.robust.PatchProxy;
import com.velbeno.gifshow.util.rx.RxBus;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import card.CardInfo;
import event.ExitSuperWelviLioEvent;
import app.koi.launch.LaunchParams;
import app.welvilio.WelviLioParams;
import kotlin.jvm.internal.Intrinsics;

/**
 * Posts an ExitSuperWelviLioEvent for the card's author through RxBus.
 */
public final class ExitSuperWelviLioHandler implements EmitHandler {
    @Override // welvilio.action.EmitHandler
    public void onEmit(@NotNull CardInfo emitData) {
        String authorId;
        if (PatchProxy.applyVoidOneRefs(emitData, this, ExitSuperWelviLioHandler.class, "1")) {
            return;
        }
        Intrinsics.checkNotNullParameter(emitData, "emitData");
        LaunchParams launchParams = emitData.mLaunchParams;
        // Nothing is posted when the card has no launch parameters or they carry no author id, so
        // subscribers never receive an event with a null id.
        if (launchParams == null || (authorId = launchParams.getAuthorId()) == null) {
            return;
        }
        RxBus.INSTANCE.post(new ExitSuperWelviLioEvent(authorId));
    }

    @Override // welvilio.action.EmitHandler
    @kotlin.Deprecated(message = "后续会尽可能删掉该方法。 不建议业务方继续调用")
    @NotNull
    public WelviLioParams createParams(@NotNull CardInfo cardInfo) {
        return EmitHandler.DefaultImpls.createParams(this, cardInfo);
    }

    @Override // welvilio.action.EmitHandler
    public void handleWithParams(@NotNull CardInfo emitData, @NotNull WelviLioParams params, @Nullable WelviLioDialogFragment welviLioDialogFragment) {
        if (PatchProxy.applyVoidThreeRefs(emitData, params, welviLioDialogFragment, this, ExitSuperWelviLioHandler.class, "2")) {
            return;
        }
        // Patch hook of the interface's default implementation
        if (!PatchProxy.applyVoidFourRefs(this, emitData, params, welviLioDialogFragment, null, EmitHandler.DefaultImpls.class, "1")) {
            Intrinsics.checkNotNullParameter(emitData, "emitData");
            Intrinsics.checkNotNullParameter(params, "params");
        }
    }
}
