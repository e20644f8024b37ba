/*
 * Mutable holder of a single enabled flag, set at construction.
 */
package app.util2;

import com.kwai.robust.PatchProxy;

public class ToggleState {
    public boolean enabled;

    public ToggleState(boolean e) {
        if (PatchProxy.applyVoidBoolean(ToggleState.class, "1", this, e)) return;

        this.enabled = e;
    }
}
