/*
 * RxJava predicate that decides whether a BundleInfo passes a matcher list it rebuilds on each
 * call. The list holds an optional VersionFilter for the configured type plus any extra filters,
 * and BundleFilterChain gives the verdict.
 */
package app.bundle3;

import io.reactivex.functions.Predicate;

import app.kxb3.BundleInfo;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import filter.BundleFilterChain;
import filter.VersionFilter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class BundleInfoFilter<T> implements Predicate {
    public final List filters;
    public final int filterType;

    public BundleInfoFilter(int filterType, List filters) {
        this.filterType = filterType;
        this.filters = filters;
    }

    @Override
    public boolean test(Object t) {
        BundleInfo bundleInfo = (BundleInfo) t;
        Object result = PatchProxy.applyOneRefs(bundleInfo, this, BundleInfoFilter.class, "1");
        if (result != PatchProxyResult.class) return (Boolean) result;
        // A fresh list on every test leaves the stored filters list untouched from one call to the
        // next.
        ArrayList matchers = new ArrayList();
        int type = this.filterType;
        // -1 means no type restriction
        if (type != -1) {
            matchers.add(new VersionFilter(type));
        }
        // The flag stays 1 when filters is null or empty, so nothing extra is added; for example,
        // filterType -1 with null filters hands the chain an empty matcher list.
        int isEmpty = 1;
        Collection extraFilters = this.filters;
        if (extraFilters != null) {
            if (!extraFilters.isEmpty()) {
                isEmpty = 0;
            }
        }
        if (isEmpty == 0) {
            matchers.addAll(this.filters);
        }
        return BundleFilterChain.INSTANCE.matches(bundleInfo, matchers);
    }
}
