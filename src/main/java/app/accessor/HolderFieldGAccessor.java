/*
 * Accessor whose get returns a DisplayOptions instance's eventStream and whose set writes it back
 * with a cast to EventStream, so a value of another type throws ClassCastException.
 */
package app.accessor;

import com.smile.gifshow.annotation.provider.v2.Accessor;

import streams.EventStream;

public class HolderFieldGAccessor extends Accessor {
    public HolderFieldGAccessor(AccessorHolder holder, DisplayOptions options) {
        super();
        outer = holder;
        target = options;
    }

    public final AccessorHolder outer;
    public final DisplayOptions target;

    @Override
    public Object get() {
        return target.eventStream;
    }

    @Override
    public void set(Object value) {
        target.eventStream = (EventStream)value;
    }
}
