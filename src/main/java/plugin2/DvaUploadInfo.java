/*
 * Bundles the installed ImageDelegate entries with an optional source string, mapped to
 * installed_plugins and source. The list is required and the source may be null. Equality, hash
 * and text form use both fields once PatchProxy has declined to supply a result.
 */
package plugin2;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class DvaUploadInfo {
    @SerializedName("installed_plugins")
    @NotNull
    public final List<ImageDelegate> installedPlugins;
    @SerializedName("source")
    @Nullable
    public final String source;

    public DvaUploadInfo(@NotNull List<ImageDelegate> installedPlugins, @Nullable String source) {
        // Only the list is checked. A null source is allowed, and equals and hashCode handle it.
        Intrinsics.checkNotNullParameter(installedPlugins, "installedPlugins");
        this.installedPlugins = installedPlugins;
        this.source = source;
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        Object applyOneRefs = PatchProxy.applyOneRefs(obj, this, DvaUploadInfo.class, "4");
        if (applyOneRefs != PatchProxyResult.class) {
            return ((Boolean) applyOneRefs).booleanValue();
        }
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DvaUploadInfo)) {
            return false;
        }
        DvaUploadInfo dvaUploadInfo = (DvaUploadInfo) obj;
        // Compares the list first and then the source, and returns false at the first difference.
        if (!Intrinsics.areEqual(this.installedPlugins, dvaUploadInfo.installedPlugins)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.source, dvaUploadInfo.source)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        Object apply = PatchProxy.apply(this, DvaUploadInfo.class, "3");
        if (apply != PatchProxyResult.class) {
            return ((Number) apply).intValue();
        }
        // The hash is the list hash * 31 plus the source hash, where a null source counts as 0.
        // Example: an empty list hashes to 1, so with a null source the result is 31.
        int hashCode = this.installedPlugins.hashCode() * 31;
        String str = this.source;
        int sourceHash = 0;
        if (str != null) {
            sourceHash = str.hashCode();
        }
        return hashCode + sourceHash;
    }

    @Override
    @NotNull
    public String toString() {
        Object apply = PatchProxy.apply(this, DvaUploadInfo.class, "2");
        if (apply != PatchProxyResult.class) {
            return (String) apply;
        }
        return "DvaUploadInfo(installedPlugins=" + this.installedPlugins + ", source=" + this.source + ')';
    }
}
