package kxbmanager;

import org.jetbrains.annotations.Nullable;

import app.kxb.listener.KxbBundleInfoListener;
import app.kxb.listener.KxbUpdateListener;
import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Per-platform settings of the bundle manager.
 */
public final class BundleManagerConfig {
    @Nullable
    public BundleFilter bundleFilter;

    @Nullable
    public KxbUpdateListener updateListener;

    @Nullable
    public KxbBundleInfoListener bundleInfoListener;

    public BundleManagerConfig() {
    }

    /** The trailing mask and marker are the defaults' bits; the first argument is unused. */
    public BundleManagerConfig(@Nullable Object extra, @Nullable BundleFilter bundleFilter, @Nullable KxbUpdateListener updateListener,
            @Nullable KxbBundleInfoListener bundleInfoListener, int mask, @Nullable DefaultConstructorMarker marker) {
        this.bundleFilter = bundleFilter;
        this.updateListener = updateListener;
        this.bundleInfoListener = bundleInfoListener;
    }

    @Nullable
    public KxbUpdateListener getUpdateListener() {
        return updateListener;
    }
}
