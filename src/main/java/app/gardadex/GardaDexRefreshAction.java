/*
 * Kotlin one-argument lambda singleton that ignores its String argument and calls
 * GardaDexManager.refreshPriority(false). The ft list is therefore posted only when the stored
 * copy changed. The Object overload casts and returns Unit, and a patch may intercept the call.
 */
package app.gardadex;

import com.kwai.robust.PatchProxy;

import org.jetbrains.annotations.Nullable;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class GardaDexRefreshAction extends Lambda implements Function1 {
    public static final GardaDexRefreshAction INSTANCE = new GardaDexRefreshAction();

    public GardaDexRefreshAction() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        invoke((String) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(@Nullable String str) {
        if (PatchProxy.applyVoidOneRefs(str, this, GardaDexRefreshAction.class, "1")) {
            return;
        }
        GardaDexManager.INSTANCE.refreshPriority(false);
    }
}
