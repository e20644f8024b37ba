/*
 * Binds a non-null business type and alias name to an optional filter, marker and updater. All of
 * these are fixed at construction and read back through getters or public fields.
 */
package kop.bundle;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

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
     * Bits of mask clear optional arguments: 4 clears the filter and 16 the updater. For example,
     * mask = 20 leaves both null whatever was passed.
     */
    public BundleBinding(String bizType, String aliasName, BundleFilter bundleFilter, BundleMarker bundleMarker, BundleUpdater bundleUpdater, int mask, DefaultConstructorMarker constructorMarker) {
        bundleUpdater = (mask & 16) != 0 ? null : bundleUpdater;
        // Both non-null checks throw on null before any field is assigned, so construction fails
        // rather than yielding a partly built binding.
        Intrinsics.checkNotNullParameter(bizType, "bizType");
        Intrinsics.checkNotNullParameter(aliasName, "aliasName");
        bundleFilter = (mask & 4) != 0 ? null : bundleFilter;
        this.bizType = bizType;
        this.aliasName = aliasName;
        this.filter = bundleFilter;
        // The marker has no mask bit, so it is always stored exactly as passed.
        this.marker = bundleMarker;
        this.updater = bundleUpdater;
    }

    /**
     * The getters return the stored references. There are none for bizType or aliasName, which are
     * read as public fields.
     */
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
