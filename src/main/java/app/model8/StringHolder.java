/*
 * Mutable box for one string, stored without a null check unless a PatchProxy hook handles
 * construction.
 */
package app.model8;

import com.kwai.robust.PatchProxy;

public class StringHolder {
    public String value;

    public StringHolder(String value) {
        if (PatchProxy.applyVoidOneRefs(value, this, StringHolder.class, "1")) {
            return;
        }
        this.value = value;
    }
}
