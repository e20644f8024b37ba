/*
 * Wraps the list of AssetInfo entries that is written under the JSON key assets. The list is
 * required at construction. Equality, hash and text form delegate to it once PatchProxy declines
 * to supply a result.
 */
package plugin2;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class AssetUploadInfo {
    @SerializedName("assets")
    @NotNull
    public final List<AssetInfo> assetInfoList;

    public AssetUploadInfo(@NotNull List<AssetInfo> assetInfoList) {
        // A null list is rejected here at once, so the methods below use assetInfoList without
        // null checks.
        Intrinsics.checkNotNullParameter(assetInfoList, "assetInfoList");
        this.assetInfoList = assetInfoList;
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        Object applyOneRefs = PatchProxy.applyOneRefs(obj, this, AssetUploadInfo.class, "4");
        if (applyOneRefs != PatchProxyResult.class) {
            return ((Boolean) applyOneRefs).booleanValue();
        }
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AssetUploadInfo)) {
            return false;
        }
        // List equality goes element by element in order, so the same assets in a different order
        // make two instances unequal.
        if (!Intrinsics.areEqual(this.assetInfoList, ((AssetUploadInfo) obj).assetInfoList)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        Object apply = PatchProxy.apply(this, AssetUploadInfo.class, "3");
        if (apply != PatchProxyResult.class) {
            return ((Number) apply).intValue();
        }
        // Uses the list's own hash, which stays consistent with the list comparison in equals.
        return this.assetInfoList.hashCode();
    }

    @Override
    @NotNull
    public String toString() {
        Object apply = PatchProxy.apply(this, AssetUploadInfo.class, "2");
        if (apply != PatchProxyResult.class) {
            return (String) apply;
        }
        return "AssetUploadInfo(assetInfoList=" + this.assetInfoList + ')';
    }
}
