package app.kxb2;

import com.kwai.kxb.PlatformType;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import app.kxb.update2.BundleUpdater;
import bundleupdate.RemoteBundleFetcherFactory;

/**
 * The standard updater of each platform, built once on first use.
 */
public final class UpdaterProvider {
    public static final UpdaterProvider INSTANCE = new UpdaterProvider();

    private final Map<PlatformType, BundleUpdater> updaters = new ConcurrentHashMap<>();

    public BundleUpdater getUpdater(PlatformType platformType) {
        return updaters.computeIfAbsent(platformType, RemoteBundleFetcherFactory.INSTANCE::create);
    }
}
