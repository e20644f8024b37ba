/*
 * Pair of boolean flags set by the constructor; both stay false when PatchProxy handles the call
 * instead.
 */
package app.theme;

import com.kwai.robust.PatchProxy;

public class BooleanPair {
    public boolean firstFlag;
    public boolean secondFlag;

    public BooleanPair(boolean firstFlag, boolean secondFlag) {
        if (!PatchProxy.applyVoidBooleanBoolean(BooleanPair.class, "1", this, firstFlag, secondFlag)) {
            this.firstFlag = firstFlag;
            this.secondFlag = secondFlag;
        }
    }
}
