package yoda.offline;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import java.io.File;
import java.util.concurrent.Callable;

import app.webcontainer.YodaSwitchHelper;
import offline.OfflinePackageRequestInfo;

/**
 * Picks the download target. With the Ude switch enabled it is getZipFile(hyId, "WRITE");
 * otherwise it is the package directory. Both are returned as File.
 */
public final class PackageFileCallable<V> implements Callable {
    public final OfflinePackageHandler manager;
    public final OfflinePackageRequestInfo packageInfo;

    public PackageFileCallable(OfflinePackageHandler offlinePackageHandler, OfflinePackageRequestInfo offlinePackageRequestInfo) {
        this.manager = offlinePackageHandler;
        this.packageInfo = offlinePackageRequestInfo;
    }

    @Override
    public Object call() {
        Object apply = PatchProxy.apply(this, PackageFileCallable.class, "1");
        if (apply != PatchProxyResult.class) {
            return (File) apply;
        }
        if (YodaSwitchHelper.INSTANCE.getUdeSwitch().enable) {
            return this.manager.getZipFile(this.packageInfo.hyId, "WRITE");
        }
        return OfflinePackageHandler.paths.getPackageDir(this.packageInfo.hyId);
    }
}
