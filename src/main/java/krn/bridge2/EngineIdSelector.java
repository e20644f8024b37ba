/*
 * Singleton key selector that maps a BundleContext to its engine id. It fits wherever a
 * one-argument Function1 yielding a Comparable is expected, such as a sort key.
 */
package krn.bridge2;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import org.jetbrains.annotations.Nullable;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import reactinstance.BundleContext;

/**
 * Sort key: the engine id of the bundle context.
 */
public final class EngineIdSelector extends Lambda<Comparable<?>> implements Function1<BundleContext, Comparable<?>> {

    public static final EngineIdSelector INSTANCE = new EngineIdSelector();

    @Nullable
    @Override
    public final Comparable<?> invoke(BundleContext it) {
        Object patchResult = PatchProxy.applyOneRefs(it, this, EngineIdSelector.class, "1");
        // Any value other than the PatchProxyResult sentinel came from a patch and replaces the
        // engine id.
        if (patchResult != PatchProxyResult.class) {
            return (Comparable<?>) patchResult;
        }
        return it.getEngineId();
    }

    public EngineIdSelector() {
        super(1);
    }
}
