/*
 * Zero-argument function, shared as INSTANCE, that SharedRuntimeBundleUtils passes to a Kotlin
 * lazy to build its default list of groups.
 */
package app.kds.config;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SharedRuntimeBundleGroupsFactory extends Lambda<List<? extends SharedRuntimeBundleGroup>> implements Function0<List<? extends SharedRuntimeBundleGroup>> {
    public static final SharedRuntimeBundleGroupsFactory INSTANCE = new SharedRuntimeBundleGroupsFactory();

    public SharedRuntimeBundleGroupsFactory() {
        // Arity 0 for the Kotlin Lambda base class.
        super(0);
    }

    @Override
    @NotNull
    public final List<SharedRuntimeBundleGroup> invoke() {
        Object applyResult = PatchProxy.apply(this, SharedRuntimeBundleGroupsFactory.class, "1");
        // Without a patch result, returns a list with one group whose bundle list holds only
        // WhateverEnableAll, the marker that isEnableAll searches for.
        return applyResult != PatchProxyResult.class ? (List) applyResult : CollectionsKt.listOf(new SharedRuntimeBundleGroup(CollectionsKt.listOf("WhateverEnableAll")));
    }
}
