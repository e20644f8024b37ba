/*
 * Settings for a cache, filled by Gson from the cache_duration and bundle_id_list JSON keys.
 */
package app.kxb;

import com.google.gson.annotations.SerializedName;

import com.kwai.robust.PatchProxy;

import java.util.List;

import org.jetbrains.annotations.Nullable;

public final class CacheConfig {

    @SerializedName("cache_duration")
    public long duration;

    @SerializedName("bundle_id_list")
    @Nullable
    public List<String> bundleIds;

    public CacheConfig() {
        // Unless a patch handles construction, a new config starts with zero duration and no list,
        // and Gson keeps those values for keys the JSON omits.
        if (!PatchProxy.applyVoidLongObject(CacheConfig.class, "2", this, 0L, null)) {
            duration = 0L;
            bundleIds = null;
        }
    }
}
