/*
 * Accessor whose get returns a DisplayOptions instance's primarySubject and whose set writes it
 * back with a cast to Subject, so a value of another type throws ClassCastException.
 */
package app.accessor;

import com.smile.gifshow.annotation.provider.v2.Accessor;

import io.reactivex.subjects.Subject;

public class HolderFieldQAccessor extends Accessor {
    public HolderFieldQAccessor(AccessorHolder holder, DisplayOptions options) {
        super();
        outer = holder;
        target = options;
    }

    public final AccessorHolder outer;
    public final DisplayOptions target;

    @Override
    public Object get() {
        return target.primarySubject;
    }

    @Override
    public void set(Object value) {
        target.primarySubject = (Subject)value;
    }
}
