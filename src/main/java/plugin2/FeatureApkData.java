/*
 * Describes one APK variant by abi, md5, size and url, read from JSON keys with the same names.
 * Only abi and md5 have getters. Equality checks all four fields in that order, and the hash
 * chains them with the factor 31.
 */
package plugin2;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class FeatureApkData {
    @SerializedName("abi")
    @NotNull
    public String abi;
    @SerializedName("md5")
    @NotNull
    public String md5;
    @SerializedName("size")
    public int size;
    @SerializedName("url")
    @NotNull
    public String url;

    @NotNull
    public final String getAbi() {
        return this.abi;
    }

    @NotNull
    public final String getMd5() {
        return this.md5;
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        Object applyOneRefs = PatchProxy.applyOneRefs(obj, this, FeatureApkData.class, "4");
        if (applyOneRefs != PatchProxyResult.class) {
            return ((Boolean) applyOneRefs).booleanValue();
        }
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FeatureApkData)) {
            return false;
        }
        FeatureApkData featureApkData = (FeatureApkData) obj;
        // The fields are compared in declaration order, and the method returns false as soon as
        // one differs.
        if (!Intrinsics.areEqual(this.abi, featureApkData.abi)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.md5, featureApkData.md5)) {
            return false;
        }
        if (this.size != featureApkData.size) {
            return false;
        }
        if (!Intrinsics.areEqual(this.url, featureApkData.url)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        Object apply = PatchProxy.apply(this, FeatureApkData.class, "3");
        if (apply != PatchProxyResult.class) {
            return ((Number) apply).intValue();
        }
        // Computes ((abi * 31 + md5) * 31 + size) * 31 + url, and int overflow wraps silently.
        // Calling hashCode directly on abi, md5 and url requires all three to be non-null at this
        // point.
        return (((((this.abi.hashCode() * 31) + this.md5.hashCode()) * 31) + this.size) * 31) + this.url.hashCode();
    }

    @Override
    @NotNull
    public String toString() {
        Object apply = PatchProxy.apply(this, FeatureApkData.class, "2");
        if (apply != PatchProxyResult.class) {
            return (String) apply;
        }
        return "FeatureApkData(abi=" + this.abi + ", md5=" + this.md5 + ", size=" + this.size + ", url=" + this.url + ")";
    }
}
