/*
 * Accessor that reads and replaces the extras map of one DisplayOptions object, keeping the Owner
 * alongside it.
 */
package app.accessor;

import com.smile.gifshow.annotation.provider.v2.Accessor;

import java.util.Map;

public class MapFieldAccessor extends Accessor {

    public final Owner owner;

    public final DisplayOptions target;

    @Override
    public Object get() {
        return target.extras;
    }

    @Override
    public void set(Object value) {
        // Unchecked cast: null is stored as is, and a value that is not a Map throws
        // ClassCastException.
        target.extras = (Map) value;
    }

    public MapFieldAccessor(Owner owner, DisplayOptions target) {
        this.owner = owner;
        this.target = target;
    }

}
