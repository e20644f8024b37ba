/*
 * Lazy initializer for SplitManager.holderLazy that wraps SplitManager.appContext in a
 * ContextHolder, unless a patch returns its own.
 */
package dva.split;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ContextHolderProvider extends Lambda<ContextHolder> implements Function0<ContextHolder> {

    public static final ContextHolderProvider INSTANCE = new ContextHolderProvider();

    @Override
    @NotNull
    public final ContextHolder invoke() {
        Object apply = PatchProxy.apply(this, ContextHolderProvider.class, "1");
        if (apply != PatchProxyResult.class) {
            return (ContextHolder) apply;
        }
        // appContext must be assigned before the lazy is first read; a null value fails
        // ContextHolder's null check.
        return new ContextHolder(SplitManager.appContext);
    }

    public ContextHolderProvider() {
        super(0);
    }

}
