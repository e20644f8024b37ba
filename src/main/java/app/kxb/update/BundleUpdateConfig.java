/*
 * Immutable description of one bundle update: business type, bundle id, target version, an
 * optional previous version and sub name, and three flags. Its fields map to snake_case JSON keys.
 */
package app.kxb.update;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import com.google.gson.annotations.SerializedName;
import app.common.util.NullChecks;

/**
 * Each field is bound to the snake_case key in its SerializedName annotation, not to the Java name.
 */
public final class BundleUpdateConfig {

    @SerializedName("biz_type")
    @NotNull
    public final String bizType;

    @SerializedName("bundle_id")
    @NotNull
    public final String bundleId;

    @SerializedName("bundle_version")
    public final int versionCode;

    /**
     * oldVersion is a nullable Integer, unlike the int versionCode, so an absent old version stays
     * distinct from 0.
     */
    @SerializedName("old_version")
    @Nullable
    public final Integer oldVersion;
    @SerializedName("sub_name")
    @Nullable
    public final String subName;

    @SerializedName("is_preload")
    public final boolean isPreload;

    @SerializedName("is_diff")
    public final boolean isDiff;

    @SerializedName("is_fallback_full")
    public final boolean isFallbackFull;

    public BundleUpdateConfig(@NotNull String bizType, @NotNull String bundleId, int versionCode, @Nullable Integer oldVersion, @Nullable String subName, boolean isPreload, boolean isDiff, boolean isFallbackFull) {
        // Null bizType or bundleId is rejected here before any field is assigned; the other
        // reference fields may be null.
        NullChecks.checkParam(bizType, "bizType");
        NullChecks.checkParam(bundleId, "bundleId");
        this.bizType = bizType;
        this.bundleId = bundleId;
        this.versionCode = versionCode;
        this.oldVersion = oldVersion;
        this.subName = subName;
        this.isPreload = isPreload;
        this.isDiff = isDiff;
        this.isFallbackFull = isFallbackFull;
    }
}
