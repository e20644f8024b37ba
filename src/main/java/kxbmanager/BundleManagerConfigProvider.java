package kxbmanager;

import com.kwai.kxb.PlatformType;

import java.util.concurrent.ConcurrentHashMap;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Holds the BundleManagerConfig registered for each platform.
 */
public final class BundleManagerConfigProvider {
    public static final BundleManagerConfigProvider INSTANCE = new BundleManagerConfigProvider();

    private final ConcurrentHashMap<PlatformType, BundleManagerConfig> configs = new ConcurrentHashMap<>();

    public void register(@NotNull PlatformType platformType, @NotNull BundleManagerConfig config) {
        configs.put(platformType, config);
    }

    @Nullable
    public BundleManagerConfig getConfig(@NotNull PlatformType platformType) {
        return configs.get(platformType);
    }
}
