/*
 * Creates the view holder for an egg trigger. Unless a patch for id "1" supplies one, create
 * returns a new PopupHolderImpl for the given params, which tryShow and showNext then fill with
 * their event and popup.
 */
package app.player3;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import kotlin.jvm.internal.Intrinsics;
import eggmodel.EggTriggerEvent;
import annotations.Loggable;

import org.jetbrains.annotations.NotNull;

public final class PopupFactory {
    @NotNull public static final PopupFactory INSTANCE = new PopupFactory();

    @Loggable
    @NotNull
    public static final PopupHolder create(@NotNull EggTriggerEvent params) {
        Object applyVoid = PatchProxy.applyOneRefs(params, null, PopupFactory.class, "1");
        if (applyVoid != PatchProxyResult.class) return (PopupHolder) applyVoid;
        Intrinsics.checkNotNullParameter(params, "params");
        return new PopupHolderImpl(params);
    }
}
