/*
 * Mutable boolean flag paired with a string tag. The constructor stores both unless a PatchProxy
 * hook handles the call first.
 */
package app.model8;

import com.kwai.robust.PatchProxy;

public class TaggedFlag {
    public boolean flag;
    public String tag;

    public TaggedFlag(boolean flag, String tag) {
        if (PatchProxy.applyVoidBooleanObject(TaggedFlag.class, "1", this, flag, tag)) {
            return;
        }
        this.flag = flag;
        this.tag = tag;
    }
}
