package dva.split;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import org.jetbrains.annotations.NotNull;

import rn3.a_2;

import app.common.util.n0_2;

/**
 * Reads SplitManager.appContext when invoke runs, not when the provider is created, so appContext
 * must be set before that call.
 */
public final class ContextHolderProvider extends n0_2<ContextHolder> implements a_2<ContextHolder> {

    public static final ContextHolderProvider INSTANCE = new ContextHolderProvider();

    @Override
    @NotNull
    public final ContextHolder invoke() {
        Object apply = PatchProxy.apply(this, ContextHolderProvider.class, "1");
        if (apply != PatchProxyResult.class) {
            return (ContextHolder) apply;
        }
        return new ContextHolder(SplitManager.appContext);
    }

    public ContextHolderProvider() {
        super(0);
    }

}
