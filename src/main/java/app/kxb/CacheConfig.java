package app.kxb;

import com.kwai.robust.PatchProxy;

import java.util.List;

import org.jetbrains.annotations.Nullable;

/**
 * The annotations carry the names cache_duration and bundle_id_list.
 */
public final class CacheConfig {

    @ag.c_2("cache_duration")
    public long duration;

    @ag.c_2("bundle_id_list")
    @Nullable
    public List<String> bundleIds;

    public CacheConfig() {
        // Unless a patch handles construction, duration starts at 0 and bundleIds at null.
        if (!PatchProxy.applyVoidLongObject(CacheConfig.class, "2", this, 0L, null)) {
            duration = 0L;
            bundleIds = null;
        }
    }
}
