/*
 * Maps a Gson-read resource list to per-id ranges. getRange lazily copies mResourceList into
 * resourceMap and then answers every lookup from the map alone.
 */
package app.update.config;

import kotlin.jvm.JvmField;

import com.google.gson.annotations.SerializedName;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ResourceConfig {
    @SerializedName("resource_list")
    @Nullable
    public List<ResourceRange> mResourceList;

    /**
     * Defaults to -1 through the constructor, as does topNRange.
     */
    @SerializedName("totalRange")
    @JvmField
    public int totalRange;

    @SerializedName("topNRange")
    @JvmField
    public int topNRange;

    /**
     * Insertion-ordered lookup by resource id; a later entry with the same id replaces an earlier
     * one.
     */
    @NotNull
    public Map<String, ResourceRange> resourceMap;

    public ResourceConfig() {
        if (PatchProxy.applyVoid(this, ResourceConfig.class, "4")) {
            return;
        }
        this.totalRange = -1;
        this.topNRange = -1;
        this.resourceMap = new LinkedHashMap();
    }

    /**
     * Returns the curRange of the matching entry, or -1 for an unknown id. Example: list [{"a",
     * 5}] gives getRange("a") = 5 and getRange("b") = -1. Entries added to mResourceList after the
     * map was filled are not seen.
     */
    public final int getRange(@NotNull String hyId) {
        Object applyOneRefs = PatchProxy.applyOneRefs(hyId, this, ResourceConfig.class, "3");
        if (applyOneRefs != PatchProxyResult.class) {
            return ((Number) applyOneRefs).intValue();
        }
        List<ResourceRange> list = this.mResourceList;
        if (list != null) {
            // The lookup map is filled only once, from a non-empty list
            if (list.isEmpty() || !this.resourceMap.isEmpty()) {
                list = null;
            }
            if (list != null) {
                for (ResourceRange resourceRange : list) {
                    String resourceId = resourceRange.resourceId;
                    // Entries without an id are skipped and cannot be looked up.
                    if (resourceId != null) {
                        this.resourceMap.put(resourceId, resourceRange);
                    }
                }
            }
        }
        ResourceRange resourceRange2 = this.resourceMap.get(hyId);
        return resourceRange2 != null ? resourceRange2.curRange : -1;
    }
}
