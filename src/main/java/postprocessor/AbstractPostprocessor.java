package postprocessor;

import com.facebook.cache.common.CacheKey;
import com.facebook.imagepipeline.request.BasePostprocessor;

public abstract class AbstractPostprocessor extends BasePostprocessor {

    public CacheKey getCacheKey() {
        return null;
    }

    @Override
    public CacheKey getPostprocessorCacheKey() {
        return getCacheKey();
    }
}
