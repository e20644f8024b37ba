package kxbmanager;

import org.jetbrains.annotations.NotNull;

import app.kxb3.BundleInfo;

/**
 * Decides whether an installed bundle may be used on its platform.
 */
public interface BundleFilter {
    boolean accept(@NotNull BundleInfo bundleInfo);
}
