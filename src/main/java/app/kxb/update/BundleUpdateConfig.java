package app.kxb.update;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.common.util.NullChecks;
import app.json.FieldName;

/**
 * Each field is bound to the snake_case key in its FieldName annotation, not to the Java name.
 */
public final class BundleUpdateConfig {

    @FieldName("biz_type")
    @NotNull
    public final String bizType;

    @FieldName("bundle_id")
    @NotNull
    public final String bundleId;

    @FieldName("bundle_version")
    public final int versionCode;

    /**
     * Boxed so it can be null, unlike versionCode, which is always present.
     */
    @FieldName("old_version")
    @Nullable
    public final Integer oldVersion;
    @FieldName("sub_name")
    @Nullable
    public final String subName;

    @FieldName("is_preload")
    public final boolean isPreload;

    @FieldName("is_diff")
    public final boolean isDiff;

    @FieldName("is_fallback_full")
    public final boolean isFallbackFull;

    public BundleUpdateConfig(@NotNull String bizType, @NotNull String bundleId, int versionCode, @Nullable Integer oldVersion, @Nullable String subName, boolean isPreload, boolean isDiff, boolean isFallbackFull) {
        // Only bizType and bundleId pass through checkParam; oldVersion and subName are left as
        // given, including null.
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
