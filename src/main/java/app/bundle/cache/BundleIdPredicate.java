/*
 * Matches any BundleEntity whose getMainId() equals that of the bundle given at construction;
 * BundleCacheImpl passes it to removeIf.
 */
package app.bundle.cache;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import app.bundle2.BundleEntity;

import kotlin.jvm.internal.Intrinsics;

import java.util.function.Predicate;

public final class BundleIdPredicate<T> implements Predicate {
    public final BundleEntity bundle;

    public BundleIdPredicate(BundleEntity bundleEntity) {
        this.bundle = bundleEntity;
    }

    @Override
    public boolean test(Object obj) {
        BundleEntity candidate = (BundleEntity) obj;
        Object applyOneRefs = PatchProxy.applyOneRefs(candidate, this, BundleIdPredicate.class, "1");
        if (applyOneRefs != PatchProxyResult.class) {
            return ((Boolean) applyOneRefs).booleanValue();
        }
        // Equality check that tolerates nulls, so two null main ids also match.
        return Intrinsics.areEqual(candidate.getMainId(), this.bundle.getMainId());
    }
}
