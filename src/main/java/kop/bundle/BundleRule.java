/*
 * Declares a named rule that decides whether a BundleInfo matches it.
 */
package kop.bundle;

import org.jetbrains.annotations.NotNull;

public interface BundleRule {
    @NotNull
    String getName();

    boolean matches(@NotNull BundleInfo bundleInfo);
}
