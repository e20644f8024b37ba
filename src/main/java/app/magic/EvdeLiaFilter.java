/*
 * Filter whose accept returns false for every element; buildVideoContext hands it to
 * setMagicFaces.
 */
package app.magic;

import util.CollectionUtils;

public final class EvdeLiaFilter implements CollectionUtils.Filter {
    public static final EvdeLiaFilter INSTANCE = new EvdeLiaFilter();

    public EvdeLiaFilter() {
    }

    @Override
    public final boolean accept(Object evdeLia) {
        return false;
    }
}
