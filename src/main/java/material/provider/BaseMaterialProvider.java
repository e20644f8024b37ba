package material.provider;

import java.io.File;

import materialadapter.MaterialAdapter;

/**
 * What a material cache asks of its business: the cache file and the checks of cached details and
 * groups.
 */
public abstract class BaseMaterialProvider<G, D> implements MaterialAdapter<G, D> {
    @Override
    public abstract File getCacheFile();

    public abstract boolean isDetailValid(D detail);

    public abstract boolean isDetailUpToDate(D detail);

    public abstract boolean isGroupUpToDate(G group);
}
