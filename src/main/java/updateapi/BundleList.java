package updateapi;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import org.jetbrains.annotations.Nullable;

/**
 * The bundles of one platform in an update request, and whether the list is the full local set.
 */
public final class BundleList {
    @SerializedName("full")
    public final boolean full;
    @SerializedName("bundles")
    @Nullable
    public final List<BundleRef> bundles;

    public BundleList(boolean full, @Nullable List<BundleRef> bundles) {
        this.full = full;
        this.bundles = bundles;
    }

    @Nullable
    public final List<BundleRef> getBundles() {
        return bundles;
    }
}
