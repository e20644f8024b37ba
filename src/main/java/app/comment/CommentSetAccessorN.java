/*
 * Exposes a CommentPageState's primaryItems set through the generic Accessor get/set contract,
 * reading and replacing the field on the target.
 */
package app.comment;

import com.smile.gifshow.annotation.provider.v2.Accessor;

import java.util.Set;

public class CommentSetAccessorN extends Accessor {
    public final CommentPageStateAccessors host;
    public final CommentPageState target;

    public CommentSetAccessorN(CommentPageStateAccessors host, CommentPageState target) {
        this.host = host;
        this.target = target;
    }

    @Override
    public Object get() {
        return target.primaryItems;
    }

    @Override
    public void set(Object value) {
        // set replaces the whole Set reference; a non-Set value throws ClassCastException.
        target.primaryItems = (Set) value;
    }
}
