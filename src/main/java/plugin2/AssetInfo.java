/*
 * Describes one asset as a path and a last-modified time, mapped to the JSON keys path and
 * last_modify. Equality, hash and text form all use both fields. Each method first asks
 * PatchProxy, and any reply other than the PatchProxyResult.class marker is returned as it is.
 */
package plugin2;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class AssetInfo {
    @SerializedName("path")
    @Nullable
    public String path;
    @SerializedName("last_modify")
    public long lastModify;

    public AssetInfo(@Nullable String path, long lastModify) {
        // When PatchProxy takes over the call, both assignments are skipped and the fields keep
        // their defaults, null and 0.
        if (PatchProxy.applyVoidObjectLong(AssetInfo.class, "1", this, path, lastModify)) {
            return;
        }
        this.path = path;
        this.lastModify = lastModify;
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        Object applyOneRefs = PatchProxy.applyOneRefs(obj, this, AssetInfo.class, "5");
        if (applyOneRefs != PatchProxyResult.class) {
            return ((Boolean) applyOneRefs).booleanValue();
        }
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AssetInfo)) {
            return false;
        }
        AssetInfo assetInfo = (AssetInfo) obj;
        // Intrinsics.areEqual counts two null paths as equal, so two assets without a path match
        // on lastModify alone.
        if (!Intrinsics.areEqual(this.path, assetInfo.path)) {
            return false;
        }
        if (this.lastModify != assetInfo.lastModify) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        Object apply = PatchProxy.apply(this, AssetInfo.class, "4");
        if (apply != PatchProxyResult.class) {
            return ((Number) apply).intValue();
        }
        String path = this.path;
        // A null path adds 0, which agrees with equals treating two null paths as equal.
        int hash = 0;
        if (path != null) {
            hash = path.hashCode();
        }
        long modified = this.lastModify;
        // Folds the long into an int the way Long.hashCode does, by XOR of its high and low 32
        // bits. For example, lastModify 0x1_00000001 gives high 1 and low 1, which fold to 0.
        return ((hash * 31) + ((int) (modified ^ (modified >>> 32))));
    }

    @Override
    @NotNull
    public String toString() {
        Object apply = PatchProxy.apply(this, AssetInfo.class, "3");
        if (apply != PatchProxyResult.class) {
            return (String) apply;
        }
        return "AssetInfo(path=" + this.path + ", lastModify=" + this.lastModify + ")";
    }
}
