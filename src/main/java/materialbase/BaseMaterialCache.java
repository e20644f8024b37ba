package materialbase;

import org.jetbrains.annotations.NotNull;

import localloader.LocalDataLoader;
import materialadapter.MaterialAdapter;
import materialloader.MaterialBizLoader;

/**
 * A material cache for groups G of details D (S: the short form of a detail): its business's
 * adapter, the loader of the business's list and the loader of the locally kept list.
 */
public class BaseMaterialCache<G, D, S> {
    @NotNull
    public final MaterialAdapter<G, D> materialAdapter;
    @NotNull
    public final MaterialBizLoader remoteLoader;
    @NotNull
    public final LocalDataLoader<G> localLoader;

    public BaseMaterialCache(@NotNull MaterialAdapter<G, D> materialAdapter, @NotNull MaterialBizLoader remoteLoader, @NotNull LocalDataLoader<G> localLoader) {
        this.materialAdapter = materialAdapter;
        this.remoteLoader = remoteLoader;
        this.localLoader = localLoader;
    }

    /**
     * The key of this cache; subclasses append what tells their caches apart.
     */
    @NotNull
    public String getCacheKey() {
        return "material";
    }
}
