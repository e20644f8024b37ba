/*
 * Given the target file for a package zip, returns an Observable that yields that file. The file
 * is either downloaded from the request's package URL and checked against its md5, or, when no
 * download is needed, emitted as it is.
 */
package yoda.offline;

import app.webcontainer.YodaSwitchHelper;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import yodautil.Logger2;
import io.reactivex.Observable;
import io.reactivex.functions.Function;
import java.io.File;
import offline.OfflinePackageRequestInfo;

public final class PackageDownloader<T, R> implements Function<File, Observable<File>> {
    public final OfflinePackageHandler this$0;
    public final OfflinePackageRequestInfo $info;

    public PackageDownloader(OfflinePackageHandler offlinePackageHandler, OfflinePackageRequestInfo offlinePackageRequestInfo) {
        this.this$0 = offlinePackageHandler;
        this.$info = offlinePackageRequestInfo;
    }

    @Override
    public Observable<File> apply(File file) {
        Object result = PatchProxy.applyOneRefs(file, this, PackageDownloader.class, "1");
        if (result != PatchProxyResult.class) {
            return (Observable<File>) result;
        }
        // With the fix-unzip switch off, the download always happens. With it on,
        // prepareDownloadTarget decides, and a false result skips the download. Downloaded results
        // are moved onto the handler's work scheduler.
        if (!YodaSwitchHelper.INSTANCE.getUdeSwitch().isFixUnzipFail() || this.this$0.prepareDownloadTarget(file, this.$info.md5, new CreateTargetFileAction(this, file))) {
            return this.this$0.createDownloadObservable(this.$info.packageUrl, file, this.$info.md5, this.$info).observeOn(this.this$0.workScheduler);
        }
        Logger2.info("The " + this.$info.hyId + " md5 is equal, no need to download again.");
        return Observable.just(file);
    }
}
