package kxbmanager;

import org.jetbrains.annotations.Nullable;

import app.kxb.listener.KxbUpdateListener;

/**
 * Per-platform settings of the bundle manager.
 */
public final class BundleManagerConfig {
    @Nullable
    public BundleFilter bundleFilter;

    @Nullable
    public KxbUpdateListener updateListener;

    @Nullable
    public KxbUpdateListener getUpdateListener() {
        return updateListener;
    }
}
