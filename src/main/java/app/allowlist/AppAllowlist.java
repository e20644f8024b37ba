/*
 * Holds a fixed set of app names, filled when the class loads unless PatchProxy handles key "1"
 * and skips the adds, plus a default name that is null.
 */
package app.allowlist;

import com.kwai.robust.PatchProxy;

import java.util.HashSet;
import java.util.Set;

public final class AppAllowlist {

    public static final Set<String> allowedApps = new HashSet<String>() {
        {
            if (!PatchProxy.applyVoid(this, getClass(), "1")) {
                add("kwai");
                add("melderio");
            }
        }
    };

    public static final String defaultName = null;
}
