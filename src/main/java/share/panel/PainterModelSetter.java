package share.panel;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import com.kwai.robust.PatchProxy;

import postermodel.PosterModel;
import kotlin.Unit;

import org.jetbrains.annotations.NotNull;

/**
 * Callback that receives a PosterModel and writes it into the session's configuration. Each call
 * overwrites the previous currentPainterModel, which copies and toString then carry.
 */
public final class PainterModelSetter extends Lambda implements Function1 {
    public final SharePanelManager.ConfigStep this$0;

    public PainterModelSetter(SharePanelManager.ConfigStep keCollectManageItem) {
        super(1);
        this.this$0 = keCollectManageItem;
    }

    /**
     * Untyped entry point. It casts to PosterModel, so any other argument type throws
     * ClassCastException.
     */
    @Override
    public Object invoke(Object obj) {
        invoke((PosterModel) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(@NotNull PosterModel painterModel) {
        if (PatchProxy.applyVoidOneRefs(painterModel, this, PainterModelSetter.class, "1")) {
            return;
        }
        Intrinsics.checkNotNullParameter(painterModel, "it");
        this.this$0.session.mConf.setCurrentPainterModel(painterModel);
    }
}
