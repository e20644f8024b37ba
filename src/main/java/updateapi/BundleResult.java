package updateapi;

import com.google.gson.annotations.SerializedName;
import com.kwai.kxb.PlatformType;

import java.util.List;
import java.util.Map;

import kotlin.jvm.internal.DefaultConstructorMarker;

import org.jetbrains.annotations.Nullable;

/**
 * The data of an update response: per platform, the bundles to update.
 */
public final class BundleResult {
    @SerializedName("bundles")
    @Nullable
    public Map<PlatformType, List<CachedBundle>> bundles;
    @SerializedName("cleanup")
    public boolean cleanup;
    @SerializedName("message")
    @Nullable
    public String message;

    public BundleResult(@Nullable Map<PlatformType, List<CachedBundle>> bundles, boolean cleanup, @Nullable String message) {
        this.bundles = bundles;
        this.cleanup = cleanup;
        this.message = message;
    }

    public BundleResult(Map bundles, boolean cleanup, String message, int mask, DefaultConstructorMarker marker) {
        this(bundles, (mask & 2) != 0 ? false : cleanup, (mask & 4) != 0 ? null : message);
    }

    @Nullable
    public final Map<PlatformType, List<CachedBundle>> getBundles() {
        return bundles;
    }
}
