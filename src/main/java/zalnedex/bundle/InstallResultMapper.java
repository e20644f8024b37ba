package zalnedex.bundle;

import app.jsbridge.BundleInfo;
import io.reactivex.functions.Function;

/**
 * An install that reloaded its bundle succeeded.
 */
public final class InstallResultMapper implements Function<BundleInfo, Boolean> {
    public static final InstallResultMapper INSTANCE = new InstallResultMapper();

    @Override
    public Boolean apply(BundleInfo bundleInfo) {
        return Boolean.TRUE;
    }
}
