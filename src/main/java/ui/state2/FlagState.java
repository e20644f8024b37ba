/*
 * Pairs an enabled flag with an int position; the constructor sets both unless PatchProxy handles
 * the call first.
 */
package ui.state2;

import com.kwai.robust.PatchProxy;

public class FlagState {

    public boolean enabled;
    public int position;

    public FlagState(boolean enabled, int position) {
        if (PatchProxy.applyVoidBooleanInt(FlagState.class, "1", this, enabled, position)) {
            return;
        }
        this.enabled = enabled;
        this.position = position;
    }
}
