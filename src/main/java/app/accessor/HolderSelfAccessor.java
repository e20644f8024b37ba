/*
 * Accessor whose get returns the DisplayOptions object itself rather than one of its fields. set
 * isn't overridden here, so it keeps the Accessor behaviour.
 */
package app.accessor;

import com.smile.gifshow.annotation.provider.v2.Accessor;

public class HolderSelfAccessor extends Accessor {
    public HolderSelfAccessor(AccessorHolder holder, DisplayOptions options) {
        super();
        outer = holder;
        target = options;
    }

    public final AccessorHolder outer;
    public final DisplayOptions target;

    @Override
    public Object get() {
        return target;
    }
}
