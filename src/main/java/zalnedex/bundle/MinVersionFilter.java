package zalnedex.bundle;

import io.reactivex.functions.Predicate;

/**
 * Passes bundles whose version code is at least the minimum.
 */
public final class MinVersionFilter implements Predicate<app.kxb3.BundleInfo> {
    public final int minVersion;

    public MinVersionFilter(int minVersion) {
        this.minVersion = minVersion;
    }

    @Override
    public boolean test(app.kxb3.BundleInfo bundleInfo) {
        return bundleInfo.getVersionCode() >= minVersion;
    }
}
