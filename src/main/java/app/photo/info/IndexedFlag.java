/*
 * Pairs an int index with an enabled flag, both set by the constructor unless the patch hook
 * handles construction.
 */
package app.photo.info;

import com.kwai.robust.PatchProxy;

public class IndexedFlag {
    public int index;
    public boolean enabled;

    public IndexedFlag(int indexParam, boolean enabledParam) {
        if (PatchProxy.applyVoidIntBoolean(IndexedFlag.class, "1", this, indexParam, enabledParam)) {
            return;
        }
        this.index = indexParam;
        this.enabled = enabledParam;
    }
}
