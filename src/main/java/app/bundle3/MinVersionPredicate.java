package app.bundle3;

import app.kxb3.BundleInfo;
import app.rx.Predicate2;

import filter.BundleFilterChain;

import java.util.List;

/**
 * Passes a bundle that matches the filters and reaches the minimum version; -1 means no minimum.
 */
public final class MinVersionPredicate<T> implements Predicate2<BundleInfo> {
    public final int minVersion;
    public final List filters;

    public MinVersionPredicate(int minVersion, List list) {
        this.minVersion = minVersion;
        this.filters = list == null ? java.util.Collections.emptyList() : list;
    }

    @Override
    public boolean test(BundleInfo bundleInfo) {
        return (minVersion == -1 || bundleInfo.getVersionCode() >= minVersion) && BundleFilterChain.INSTANCE.matches(bundleInfo, this.filters);
    }
}
