// Stands in for the image pipeline fork's manager of named bitmap memory caches.
package memorycache;

import com.facebook.cache.common.CacheKey;
import com.facebook.imagepipeline.image.CloseableImage;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class ExpConfigManager {
    /** The named caches, in the order they were added. */
    public final Map<String, GeneralOptions<CacheKey, CloseableImage>> caches = new LinkedHashMap<>();

    /** The entry maps of every named cache. */
    public List<FileManagerDelegateImpl<CacheKey, GeneralOptions.Entry<CacheKey, CloseableImage>>> getKeyedCaches() {
        List<FileManagerDelegateImpl<CacheKey, GeneralOptions.Entry<CacheKey, CloseableImage>>> result = new ArrayList<>();
        for (GeneralOptions<CacheKey, CloseableImage> cache : caches.values()) {
            result.add(cache.cachedEntries);
        }
        return result;
    }
}
