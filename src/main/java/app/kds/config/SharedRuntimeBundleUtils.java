/*
 * Static helpers: isEnableAll scans the groups from KrnConfig.getSharedRuntimeBundleGroups for the
 * WhateverEnableAll marker, while getGroups returns the factory's lazily built default list.
 */
package app.kds.config;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;

public final class SharedRuntimeBundleUtils {
    @NotNull
    public static final Lazy groups$delegate = LazyKt.lazy(SharedRuntimeBundleGroupsFactory.INSTANCE);

    public static final boolean isEnableAll() {
        // Because the method is static, null is passed to PatchProxy as the receiver.
        Object applyResult = PatchProxy.apply(null, SharedRuntimeBundleUtils.class, "1");
        if (applyResult != PatchProxyResult.class) {
            return ((Boolean) applyResult).booleanValue();
        }

        Iterable<SharedRuntimeBundleGroup> $this$any$iv = KrnConfig.getSharedRuntimeBundleGroups();
        // A null group list counts as not enabled.
        if ($this$any$iv == null) {
            return false;
        }

        for (SharedRuntimeBundleGroup it : $this$any$iv) {
            Iterable<String> $this$any$iv2 = it.bundleList;
            // Groups with a null bundle list are skipped, and the first WhateverEnableAll found in
            // any group ends the scan with true.
            if ($this$any$iv2 != null) {
                for (String it2 : $this$any$iv2) {
                    if (Intrinsics.areEqual(it2, "WhateverEnableAll")) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    @NotNull
    public static final List<SharedRuntimeBundleGroup> getGroups() {
        Object applyResult = PatchProxy.apply(null, SharedRuntimeBundleUtils.class, "2");
        // The first call runs the factory, and later calls get the same cached list.
        return applyResult != PatchProxyResult.class ? (List) applyResult : (List) groups$delegate.getValue();
    }
}
