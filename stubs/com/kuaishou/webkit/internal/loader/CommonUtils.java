// Stands in for the KsWebView engine loader's shared helpers: the engine's native library lists and
// its version lock. The engine is not shipped here, so the lists are empty and no loader holds a
// version.
package com.kuaishou.webkit.internal.loader;

import java.io.File;

public final class CommonUtils {
    /** Native libraries that an installed engine version carries beside its apk. */
    public static final String[] KW_LIBS = new String[0];
    /** The same libraries under the legacy package layout, index for index. */
    public static final String[] KW_LEGACY_LIBS = new String[0];

    private CommonUtils() {
    }

    /** Whether a running engine loader holds this version directory; none runs on this machine. */
    public static boolean IsVersionLocked(File versionDir) {
        return false;
    }
}
