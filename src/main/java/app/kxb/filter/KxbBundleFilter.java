package app.kxb.filter;

import org.jetbrains.annotations.NotNull;

import app.kxb3.BundleInfo;

/**
 * A named rule that a bundle must match to be used.
 */
public interface KxbBundleFilter {
    @NotNull
    String getName();

    boolean matches(@NotNull BundleInfo bundleInfo);
}
