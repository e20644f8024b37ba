/*
 * Wraps one mutable boolean in a final, non-subclassable object, set by the constructor.
 */
package app.comment.model;

import com.kwai.robust.PatchProxy;

public final class FlagHolder {
    public boolean value;

    public FlagHolder(boolean value) {
        if (PatchProxy.applyVoidBoolean(FlagHolder.class, "1", this, value)) {
            return;
        }
        this.value = value;
    }
}
