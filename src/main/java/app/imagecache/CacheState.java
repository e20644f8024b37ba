/*
 * Process-wide static cache state shared through public fields: a concurrent map from string keys
 * to per-key metadata maps, and a byte total. hasEntries reports whether the metadata map holds at
 * least one key.
 */
package app.imagecache;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class CacheState {


    public static final ConcurrentHashMap<String, Map<String, Object>> cacheMeta = new ConcurrentHashMap<>();

    // Total size in bytes of the decoded memory caches registered beside the pipeline's own.
    public static long decodedMemCacheSize;

    public static long getDecodedMemCacheSize() {
        return decodedMemCacheSize;
    }

    public static boolean hasEntries() {
        Object applyOneRefs = PatchProxy.apply(null, CacheState.class, "4");
        if (applyOneRefs != PatchProxyResult.class) {
            return ((Boolean) applyOneRefs).booleanValue();
        }
        return cacheMeta.size() > 0;
    }

}
