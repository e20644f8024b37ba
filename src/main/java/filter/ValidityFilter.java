package filter;

import app.kxb.DownloadFilter;
import app.kxb3.BundleInfo;

import com.kwai.kxb.PlatformType;

import java.io.File;

import org.jetbrains.annotations.NotNull;

/**
 * Accepts a bundle whose install directory is still on disk.
 */
public final class ValidityFilter implements DownloadFilter {
    public final PlatformType platformType;

    public ValidityFilter(@NotNull PlatformType platformType) {
        this.platformType = platformType;
    }

    @Override
    public boolean accept(@NotNull BundleInfo bundle) {
        String dir = bundle.getInstallDirPath();
        return dir != null && !dir.isEmpty() && new File(dir).isDirectory();
    }
}
