package app.bundle.cleanup;

import app.bundle2.BundleEntity;

import cleanup.CleanupFeature;

import com.kwai.kxb.PlatformType;

import java.io.File;

import fileutil.FileUtils;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The bundle cleanup's state: whether cleanup is on, whether the device has entered low-disk mode,
 * and the installed bundles of each platform that a low-disk clean may delete.
 */
public final class FeatureFlags {
    public static final FeatureFlags INSTANCE = new FeatureFlags();
    public static final FeatureFlags instance = INSTANCE;

    /** Set once the device has entered low-disk mode in this process. */
    public static volatile boolean lowDiskEntered;

    private final Map<PlatformType, List<BundleEntity>> cleanableBundles = new ConcurrentHashMap<>();

    private FeatureFlags() {
    }

    public boolean isCleanupEnabled() {
        return CleanupFeature.INSTANCE.isCleanupEnabled();
    }

    public boolean isLowDisk() {
        return lowDiskEntered;
    }

    /** Whether low-disk mode is on; the preload params report it as 1 or 0. */
    public boolean isOn() {
        return isLowDisk();
    }

    /** The bundles a low-disk clean may delete, by platform. */
    public Map<PlatformType, List<BundleEntity>> getCleanableBundles() {
        return cleanableBundles;
    }

    /** The bytes under path, a bundle's install directory or file; 0 for a missing or null path. */
    public long getFileSize(String path) {
        return path == null ? 0L : FileUtils.getSize(new File(path));
    }
}
