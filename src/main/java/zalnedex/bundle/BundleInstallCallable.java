package zalnedex.bundle;

import java.util.concurrent.Callable;

import app.jsbridge.BundleInfo;

/**
 * Reads the script of a bundle installed at the request's path into the script cache; true when
 * it was read. The request carries the id in bundleVersion, the version code in bundleType, the
 * version name in bundleUrl and the install path in bundleMd5, as TkBundleService fills them.
 */
public final class BundleInstallCallable implements Callable<Boolean> {
    public final BundleInfo info;

    public BundleInstallCallable(BundleInfo info) {
        this.info = info;
    }

    @Override
    public Boolean call() {
        app.kxb3.BundleInfo installed = new app.kxb3.BundleInfo(info.bundleVersion, info.bundleType,
                info.bundleUrl != null ? info.bundleUrl : "", info.bundleMd5);
        return TkBundleService.readBundleScript(installed, null) != null;
    }
}
