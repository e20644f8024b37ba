/*
 * One Gson-read entry pairing a resource id with its current range; curRange starts at -1, the
 * same value ResourceConfig.getRange returns for an unknown id.
 */
package app.update.config;

import kotlin.jvm.JvmField;

import com.google.gson.annotations.SerializedName;

import com.kwai.robust.PatchProxy;

import org.jetbrains.annotations.Nullable;

public final class ResourceRange {
    @Nullable
    @SerializedName("resource_id")
    @JvmField
    public String resourceId = null;

    @SerializedName("curRange")
    @JvmField
    public int curRange;

    public ResourceRange() {
        if (PatchProxy.applyVoid(this, ResourceRange.class, "1")) {
            return;
        }
        curRange = -1;
    }
}
