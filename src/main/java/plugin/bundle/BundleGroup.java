/*
 * Groups a list of BundleEntity with an optional BundleCallback and raw response text, both null
 * until a caller sets them. The list passed in is stored as is, so later changes by the caller
 * show through getBundles.
 */
package plugin.bundle;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import bundleloader.BundleCallback;
import app.bundle2.BundleEntity;

public final class BundleGroup {

    @NotNull
    public final List<BundleEntity> bundles;

    @Nullable
    public BundleCallback callback;

    @Nullable
    public String rawResponse;

    @NotNull
    public final List<BundleEntity> getBundles() {
        return this.bundles;
    }

    public BundleGroup(@NotNull List<BundleEntity> bundles) {
        this.bundles = bundles;
    }
}
