package kop.bundle;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.common.util.l0_2;
import app.common.util.w_2;

public final class BundleBinding {
    @NotNull
    public final String aliasName;
    @NotNull
    public final String bizType;
    @Nullable
    public final BundleFilter filter;
    @Nullable
    public final BundleMarker marker;
    @Nullable
    public final BundleUpdater updater;

    /**
     * Bits of i clear optional arguments: 4 clears the filter and 16 the updater. For example, i =
     * 20 leaves both null whatever was passed.
     */
    public BundleBinding(String str, String str2, BundleFilter bundleFilter, BundleMarker bundleMarker, BundleUpdater bundleUpdater, int i, w_2 constructorMarker) {
        String str3 = str;
        String str4 = str2;
        bundleUpdater = (i & 16) != 0 ? null : bundleUpdater;
        l0_2.p(str3, "bizType");
        l0_2.p(str4, "aliasName");
        bundleFilter = (i & 4) != 0 ? null : bundleFilter;
        // bizType and aliasName are the only values every binding carries.
        this.bizType = str3;
        this.aliasName = str4;
        this.filter = bundleFilter;
        this.marker = null;
        this.updater = bundleUpdater;
    }

    @Nullable
    public final BundleFilter getFilter() {
        return this.filter;
    }

    @Nullable
    public final BundleUpdater getUpdater() {
        return this.updater;
    }

    @Nullable
    public final BundleMarker getMarker() {
        return this.marker;
    }
}
