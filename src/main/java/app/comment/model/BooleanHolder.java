/*
 * Wraps one mutable boolean in an object; the constructor sets it unless the PatchProxy check
 * returns first.
 */
package app.comment.model;

import com.kwai.robust.PatchProxy;

public class BooleanHolder {
    public boolean value;

    public BooleanHolder(boolean value) {
        if (PatchProxy.applyVoidBoolean(BooleanHolder.class, "1", this, value)) {
            return;
        }
        this.value = value;
    }
}
