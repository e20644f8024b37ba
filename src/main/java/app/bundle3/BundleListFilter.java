/*
 * Rx filter step that keeps a bundle only when BundleFilterChain.matches accepts it against the
 * held filter list. queryInstalledBundle applies it after picking the highest installed version,
 * so a rejected bundle leaves nothing for toSingle, and the Single fails.
 */
package app.bundle3;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import filter.BundleFilterChain;

import java.util.List;

import app.kxb3.BundleInfo;

import kotlin.jvm.internal.Intrinsics;

import app.rx.Predicate2;

public final class BundleListFilter<T> implements Predicate2<BundleInfo> {
    /**
     * Filter list given by the caller, kept as passed and read on each test.
     */
    public final List filters;

    @Override
    public boolean test(BundleInfo bundleInfo) {
        // A non-sentinel result from the patch proxy replaces the normal check.
        Object proxyOneRefs = PatchProxy.applyOneRefs(bundleInfo, this, BundleListFilter.class, "1");
        if (proxyOneRefs != PatchProxyResult.class) {
            return ((Boolean) proxyOneRefs).booleanValue();
        }
        Intrinsics.checkNotNullParameter(bundleInfo, "bundleInfo");
        return BundleFilterChain.INSTANCE.matches(bundleInfo, this.filters);
    }

    public BundleListFilter(List list) {
        this.filters = list;
    }
}
