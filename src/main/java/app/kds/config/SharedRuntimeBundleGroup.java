/*
 * Gson-mapped group of bundle names under the JSON key bundleList, whose equality, hash code and
 * string form all come from that list alone. Each overridden method lets PatchProxy return a
 * replacement result first, and falls through to the normal body only when PatchProxy returns the
 * PatchProxyResult.class marker.
 */
package app.kds.config;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class SharedRuntimeBundleGroup {

    @SerializedName("bundleList")
    @NotNull
    public final List<String> bundleList;

    /**
     * Rejects a null list with an exception before storing it.
     */
    public SharedRuntimeBundleGroup(@NotNull List<String> bundleList) {
        Intrinsics.checkNotNullParameter(bundleList, "bundleList");
        this.bundleList = bundleList;
    }

    public boolean equals(@Nullable Object obj) {
        Object applyResult = PatchProxy.applyOneRefs(obj, this, SharedRuntimeBundleGroup.class, "4");
        if (applyResult != PatchProxyResult.class) {
            return ((Boolean) applyResult).booleanValue();
        }

        if (this != obj) {
            return (obj instanceof SharedRuntimeBundleGroup) && Intrinsics.areEqual(this.bundleList, ((SharedRuntimeBundleGroup) obj).bundleList);
        }
        return true;
    }

    public int hashCode() {
        Object applyResult = PatchProxy.apply(this, SharedRuntimeBundleGroup.class, "3");
        if (applyResult != PatchProxyResult.class) {
            return ((Number) applyResult).intValue();
        }

        // A null list hashes to 0; otherwise the hash is the list's own, which keeps it consistent
        // with equals.
        List<String> list = this.bundleList;
        if (list != null) {
            return list.hashCode();
        }
        return 0;
    }

    @NotNull
    public String toString() {
        Object applyResult = PatchProxy.apply(this, SharedRuntimeBundleGroup.class, "2");
        if (applyResult != PatchProxyResult.class) {
            return (String) applyResult;
        }

        // For a list of a and b this yields KdsSharedRuntimeBundleGroup(bundleList=[a, b]).
        return "KdsSharedRuntimeBundleGroup(bundleList=" + this.bundleList + ")";
    }
}
