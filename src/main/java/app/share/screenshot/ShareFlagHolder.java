/*
 * Holds one mutable boolean flag, stored by the constructor unless PatchProxy.applyVoidBoolean
 * returns true, which leaves it false.
 */
package app.share.screenshot;

import com.kwai.robust.PatchProxy;

public class ShareFlagHolder {
    public boolean enabled;

    public ShareFlagHolder(boolean enabled) {
        if (PatchProxy.applyVoidBoolean(ShareFlagHolder.class, "1", this, enabled)) {
            return;
        }
        this.enabled = enabled;
    }
}
