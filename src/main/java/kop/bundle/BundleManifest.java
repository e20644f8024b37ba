/*
 * Describes a bundle as listed in a manifest: id, version, url, md5, an optional error and extra
 * info, and lists of sub-bundle files and manifests. The no-argument constructor is the only one,
 * so the final fields always hold empty strings, version code 0 and a null error. Only files,
 * subBundles and extraInfo can change later.
 */
package kop.bundle;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.CollectionsKt;

import kopmodel.SubBundleManifest;

public final class BundleManifest {
    @NotNull
    public final String bundleId;
    @Nullable
    public final String errorMsg;
    @NotNull
    public List<SubBundleInfo> files;
    @NotNull
    public final String md5;
    @NotNull
    public final String url;
    public final int versionCode;
    @NotNull
    public final String versionName;

    public BundleManifest() {
        String str = "";
        Intrinsics.checkNotNullParameter(str, "bundleId");
        Intrinsics.checkNotNullParameter(str, "versionName");
        Intrinsics.checkNotNullParameter(str, "url");
        Intrinsics.checkNotNullParameter(str, "md5");
        this.bundleId = str;
        this.versionCode = 0;
        this.versionName = str;
        this.url = str;
        this.md5 = str;
        this.errorMsg = null;
        this.files = CollectionsKt.emptyList();
    }

    @Nullable
    public String extraInfo;

    /**
     * Field initializers run before the constructor body, so subBundles is already a read-only
     * empty list when construction ends.
     */
    @NotNull
    public List<SubBundleManifest> subBundles = CollectionsKt.emptyList();

    @NotNull
    public final List<SubBundleManifest> getSubBundles() {
        return this.subBundles;
    }

    @NotNull
    public final List<SubBundleInfo> getFiles() {
        return this.files;
    }
}
