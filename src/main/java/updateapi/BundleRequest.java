package updateapi;

import com.google.gson.annotations.SerializedName;
import com.kwai.kxb.PlatformType;

import java.util.Map;

import org.jetbrains.annotations.NotNull;

/**
 * An update request: per platform the local bundles, with the update, cleanup and debug flags.
 */
public final class BundleRequest {
    @SerializedName("bundles")
    @NotNull
    public final Map<PlatformType, BundleList> bundleMap;
    @SerializedName("update")
    public final int update;
    @SerializedName("cleanup")
    public final int cleanup;
    @SerializedName("debug")
    public final boolean debug;

    public BundleRequest(@NotNull Map<PlatformType, BundleList> bundleMap, int update, int cleanup, boolean debug) {
        this.bundleMap = bundleMap;
        this.update = update;
        this.cleanup = cleanup;
        this.debug = debug;
    }

    @NotNull
    public final Map<PlatformType, BundleList> getBundleMap() {
        return bundleMap;
    }
}
