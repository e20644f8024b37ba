package filter;

import app.kxb.DownloadFilter;
import app.kxb.KxbConfig;
import app.kxb3.BundleInfo;

import com.kwai.kxb.PlatformType;

import org.jetbrains.annotations.NotNull;

/**
 * Accepts a bundle whose version reaches the minimum the platform's remote config sets for its id.
 */
public final class PlatformFilter implements DownloadFilter {
    public final PlatformType platformType;

    public PlatformFilter(@NotNull PlatformType platformType) {
        this.platformType = platformType;
    }

    @Override
    public boolean accept(@NotNull BundleInfo bundle) {
        return bundle.getVersionCode() >= KxbConfig.INSTANCE.getMinBundleVersion(bundle.getBundleId(), platformType);
    }
}
