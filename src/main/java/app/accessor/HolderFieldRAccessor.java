/*
 * Accessor whose get returns a DisplayOptions instance's secondarySubject and whose set writes it
 * back with a cast to Subject, so a value of another type throws ClassCastException.
 */
package app.accessor;

import com.smile.gifshow.annotation.provider.v2.Accessor;

import io.reactivex.subjects.Subject;

public class HolderFieldRAccessor extends Accessor {
    public HolderFieldRAccessor(AccessorHolder holder, DisplayOptions options) {
        super();
        outer = holder;
        target = options;
    }

    public final AccessorHolder outer;
    public final DisplayOptions target;

    @Override
    public Object get() {
        return target.secondarySubject;
    }

    @Override
    public void set(Object value) {
        target.secondarySubject = (Subject)value;
    }
}
