package filter;

import app.kxb.DownloadFilter;
import app.kxb3.BundleInfo;

import org.jetbrains.annotations.NotNull;

/**
 * Accepts a bundle whose version code is at least the required one.
 */
public final class VersionFilter implements DownloadFilter {
    public final int minVersion;

    public VersionFilter(int minVersion) {
        this.minVersion = minVersion;
    }

    @Override
    public boolean accept(@NotNull BundleInfo bundle) {
        return bundle.getVersionCode() >= minVersion;
    }
}
