/*
 * Exposes one process-wide list of ReactModuleLifecycle entries, created empty by
 * ModuleListFactory on the first getModules call and reused afterwards.
 */
package app.reactnative.registry;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import java.util.ArrayList;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class ModuleRegistry {
    /**
     * Kotlin's default lazy mode synchronizes initialization, so concurrent first calls still
     * share one list.
     */
    public static final Lazy lazyModules = LazyKt.lazy(ModuleListFactory.INSTANCE);
    public static final ModuleRegistry INSTANCE = new ModuleRegistry();

    public final ArrayList<ReactModuleLifecycle> getModules() {
        Object result = PatchProxy.apply(this, ModuleRegistry.class, "1");
        if (result != PatchProxyResult.class) {
            return (ArrayList)result;
        } else {
            return (ArrayList)lazyModules.getValue();
        }
    }
}
