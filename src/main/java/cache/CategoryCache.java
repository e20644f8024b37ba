package cache;

import com.kwai.chat.sdk.signal.BizDispatcher;

import java.util.Collection;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The conversation categories of one sub business that have changed since they were last read.
 */
public class CategoryCache {
    private static final BizDispatcher<CategoryCache> DISPATCHER = new BizDispatcher<CategoryCache>() {
        @Override
        protected CategoryCache create(String biz) {
            return new CategoryCache();
        }
    };

    public final Set<Integer> categories = ConcurrentHashMap.newKeySet();

    public static CategoryCache getInstance(String biz) {
        return DISPATCHER.get(biz);
    }

    public void updateCategories(Collection<Integer> changed) {
        categories.addAll(changed);
    }
}
