/*
 * Holds one enabled flag, false by default; the constructor does nothing except consult the patch
 * proxy.
 */
package home;

import com.kwai.robust.PatchProxy;

public class HomeFlags {
    public boolean enabled = false;

    public HomeFlags() {
        if (PatchProxy.applyVoid(this, HomeFlags.class, "1")) {
            return;
        }
    }
}
