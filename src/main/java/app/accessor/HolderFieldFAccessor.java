/*
 * Accessor whose get returns a DisplayOptions instance's commentStyle and whose set writes it back
 * with a cast to CommentStyle, so a value of another type throws ClassCastException.
 */
package app.accessor;

import com.smile.gifshow.annotation.provider.v2.Accessor;

import app.commentstyle.CommentStyle;

public class HolderFieldFAccessor extends Accessor {
    public HolderFieldFAccessor(AccessorHolder holder, DisplayOptions options) {
        super();
        outer = holder;
        target = options;
    }

    public final AccessorHolder outer;
    public final DisplayOptions target;

    @Override
    public Object get() {
        return target.commentStyle;
    }

    @Override
    public void set(Object value) {
        target.commentStyle = (CommentStyle)value;
    }
}
