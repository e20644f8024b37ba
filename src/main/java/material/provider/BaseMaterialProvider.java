package material.provider;

import java.io.File;

/**
 * What a material cache asks of its business: the cache file and the checks of cached details and
 * groups.
 */
public abstract class BaseMaterialProvider {
    public abstract File getCacheFile();

    public abstract boolean isDetailValid(Object detail);

    public abstract boolean isDetailUpToDate(Object detail);

    public abstract boolean isGroupUpToDate(Object group);
}
