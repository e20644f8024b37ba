/*
 * Exposes a CommentPageState's secondaryItems set through the generic Accessor get/set contract,
 * reading and replacing the field directly on the target state.
 */
package app.comment;

import com.smile.gifshow.annotation.provider.v2.Accessor;

import java.util.Set;

public class CommentSetAccessorL extends Accessor {
    /**
     * Stored alongside the target; get and set work only on target.
     */
    public final CommentPageStateAccessors host;
    public final CommentPageState target;

    public CommentSetAccessorL(CommentPageStateAccessors host, CommentPageState target) {
        this.host = host;
        this.target = target;
    }

    @Override
    public Object get() {
        return target.secondaryItems;
    }

    @Override
    public void set(Object value) {
        // A value that is not a Set throws ClassCastException here.
        target.secondaryItems = (Set) value;
    }
}
