package updateapi;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * One local bundle named in an update request: its id, local version, sub-bundle flag and extra info.
 */
public final class BundleRef {
    @SerializedName("bundleId")
    @NotNull
    public final String bundleId;
    @SerializedName("localVersion")
    @Nullable
    public final Integer localVersion;
    @SerializedName("hasSubBundle")
    @Nullable
    public final Integer hasSubBundle;
    @SerializedName("extraInfo")
    @Nullable
    public final String extraInfo;

    public BundleRef(@NotNull String bundleId, @Nullable Integer localVersion, @Nullable Integer hasSubBundle, @Nullable String extraInfo) {
        this.bundleId = bundleId;
        this.localVersion = localVersion;
        this.hasSubBundle = hasSubBundle;
        this.extraInfo = extraInfo;
    }

    public BundleRef(String bundleId, Integer localVersion, Integer hasSubBundle, String extraInfo, int mask, DefaultConstructorMarker marker) {
        this(bundleId, (mask & 2) != 0 ? null : localVersion, (mask & 4) != 0 ? null : hasSubBundle, (mask & 8) != 0 ? null : extraInfo);
    }

    @NotNull
    public final String getBundleId() {
        return bundleId;
    }

    @Nullable
    public final Integer getLocalVersion() {
        return localVersion;
    }
}
