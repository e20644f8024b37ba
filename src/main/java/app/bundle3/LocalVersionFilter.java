/*
 * Predicate for observeRemoteBundle that keeps a network or fallback bundle only when
 * BundleFilterChain.matches accepts it against the caller's filters. A rejected bundle leaves the
 * source empty, so loadBundleInternal moves on to the next source, and the update error callback
 * is not called.
 */
package app.bundle3;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import filter.BundleFilterChain;

import java.util.List;

import app.kxb3.BundleInfo;

import kotlin.jvm.internal.Intrinsics;

import app.rx.Predicate2;

public final class LocalVersionFilter<T> implements Predicate2<BundleInfo> {
    /**
     * Filters passed through from loadBundleInternal; loadBundle passes null here.
     */
    public final List filters;

    @Override
    public boolean test(BundleInfo kxbBundleInfo) {
        Object proxyOneRefs = PatchProxy.applyOneRefs(kxbBundleInfo, this, LocalVersionFilter.class, "1");
        if (proxyOneRefs != PatchProxyResult.class) {
            return ((Boolean) proxyOneRefs).booleanValue();
        }
        Intrinsics.checkNotNullParameter(kxbBundleInfo, "kxbBundleInfo");
        return BundleFilterChain.INSTANCE.matches(kxbBundleInfo, this.filters);
    }

    public LocalVersionFilter(List list) {
        this.filters = list;
    }
}
