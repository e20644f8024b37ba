package updateapi;

import com.google.gson.annotations.SerializedName;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * One bundle of a cached update response: its id and version, and whether the server deleted or invalidated it.
 */
public final class CachedBundle {
    @SerializedName("bundleId")
    @NotNull
    public String bundleId = "";
    @SerializedName("version")
    public int version;
    @SerializedName("deleted")
    @Nullable
    public Boolean deleted;
    @SerializedName("invalid")
    @Nullable
    public Boolean invalid;

    @NotNull
    public final String getBundleId() {
        return bundleId;
    }

    public final int getVersion() {
        return version;
    }

    public final int getVersionCode() {
        return version;
    }

    @Nullable
    public final Boolean getDeleted() {
        return deleted;
    }

    @Nullable
    public final Boolean getInvalid() {
        return invalid;
    }

    @NotNull
    @Override
    public String toString() {
        return "CachedBundle(bundleId=" + bundleId + ", version=" + version + ")";
    }
}
