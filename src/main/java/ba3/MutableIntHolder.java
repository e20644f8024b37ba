/*
 * A mutable int box, so that the recursive collectFields calls can all increment one shared
 * counter.
 */
package ba3;

import com.kwai.robust.PatchProxy;

import kotlin.jvm.JvmField;

public final class MutableIntHolder {
    
    @JvmField
    public int value;

    public MutableIntHolder(int value) {
        // When PatchProxy reports that it handled the call, the constructor returns with value
        // left at 0.
        if (PatchProxy.applyVoidInt(MutableIntHolder.class, "1", this, value)) {
            return;
        }
        
        this.value = value;
    }
}
