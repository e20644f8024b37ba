/*
 * Declares a filter type whose matches method tests one BundleInfo.
 */
package kop.bundle;

import org.jetbrains.annotations.NotNull;

public class BundleFilter {
    public boolean matches(@NotNull BundleInfo bundleInfo) {
        throw null;
    }
}
