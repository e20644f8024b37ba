package kxbmanager;

import org.jetbrains.annotations.Nullable;

/**
 * Per-platform settings of the bundle manager.
 */
public final class BundleManagerConfig {
    @Nullable
    public BundleFilter bundleFilter;
}
