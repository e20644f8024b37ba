/*
 * Plain Gson model that pairs a bundle id with a version code, both held as strings in public
 * fields and read back through final getters.
 */
package app.kds.config;

import org.jetbrains.annotations.NotNull;

import com.google.gson.annotations.SerializedName;

public final class BundleInfo {
    @SerializedName("bundleId")
    @NotNull
    public String bundleId;
    @SerializedName("versionCode")
    @NotNull
    public String versionCode;

    @NotNull
    public final String getBundleId() {
        return this.bundleId;
    }

    @NotNull
    public final String getVersionCode() {
        return this.versionCode;
    }
}
