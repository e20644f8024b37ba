/*
 * Looks up the host service, reads its user context and stores it in
 * BubbleRegistry.currentContext. BubbleRegistry runs this from its static initializer, so loading
 * the registry also fills in the context.
 */
package app.bubble;

import com.kwai.robust.PatchProxy;

import org.jetbrains.annotations.NotNull;

import plugin3.ServiceLocator;

import kotlin.jvm.internal.Intrinsics;

/** 将宿主提供的上下文绑定到统一入口。 */
public final class BubbleBootstrap {

    @NotNull
    public static final BubbleBootstrap INSTANCE = new BubbleBootstrap();

    public final void initialize() {
        if (PatchProxy.applyVoid(this, BubbleBootstrap.class, "1")) {
            return;
        }
        BubbleUserContext ctx = ((BubbleHost) ServiceLocator.get(1512067932)).getBubbleContext();
        BubbleRegistry registry = BubbleRegistry.INSTANCE;
        if (!PatchProxy.applyVoidOneRefs(ctx, registry, BubbleRegistry.class, "1")) {
            Intrinsics.checkNotNullParameter(ctx, "context");
            // This assignment runs only when PatchProxy does not handle the call. A null context
            // throws at the check above before anything is stored.
            BubbleRegistry.currentContext = ctx;
        }
    }
}
