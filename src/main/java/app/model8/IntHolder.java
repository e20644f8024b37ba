/*
 * Mutable box for one int; a PatchProxy hook can handle the constructor and skip the assignment.
 */
package app.model8;

import com.kwai.robust.PatchProxy;

public class IntHolder {
    public int value;

    public IntHolder(int value) {
        if (PatchProxy.applyVoidInt(IntHolder.class, "1", this, value)) {
            return;
        }
        this.value = value;
    }
}
