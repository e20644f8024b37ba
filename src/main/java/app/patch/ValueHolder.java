/*
 * Mutable box for one int; the constructor stores it only when PatchProxy.applyVoidInt returns
 * false, otherwise value stays 0.
 */
package app.patch;

import com.kwai.robust.PatchProxy;

public class ValueHolder {
    public int value;

    public ValueHolder(int value) {
        if (PatchProxy.applyVoidInt(ValueHolder.class, "1", this, value)) {
            return;
        }
        this.value = value;
    }
}
