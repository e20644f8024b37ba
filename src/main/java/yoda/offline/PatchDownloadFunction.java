/*
 * For a request's patch info, picks the patch file location and returns an Observable that
 * downloads the patch from patchPackageUrl into it. When no download is needed, it emits the
 * existing file instead. Unlike the package download, no observeOn is applied here.
 */
package yoda.offline;

import app.webcontainer.YodaSwitchHelper;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import yodautil.Logger2;
import io.reactivex.Observable;
import io.reactivex.functions.Function;
import java.io.File;
import java.io.IOException;
import offline.HybridPatchInfo;
import offline.OfflinePackageRequestInfo;

public final class PatchDownloadFunction<T, R> implements Function<HybridPatchInfo, Observable<File>> {
    public final OfflinePackageHandler this$0;
    public final OfflinePackageRequestInfo $info;

    public PatchDownloadFunction(OfflinePackageHandler offlinePackageHandler, OfflinePackageRequestInfo offlinePackageRequestInfo) {
        this.this$0 = offlinePackageHandler;
        this.$info = offlinePackageRequestInfo;
    }

    @Override
    public Observable<File> apply(HybridPatchInfo hybridPatchInfo) throws IOException {
        Object result = PatchProxy.applyOneRefs(hybridPatchInfo, this, PatchDownloadFunction.class, "1");
        if (result != PatchProxyResult.class) {
            return (Observable<File>) result;
        }
        File file;
        if (YodaSwitchHelper.INSTANCE.getUdeSwitch().enable) {
            file = this.this$0.getPatchFile(this.$info.hyId, "WRITE");
        } else {
            file = OfflinePackageHandler.paths.getPatchFile(this.$info.hyId);
        }
        // With the fix-unzip switch off, the download always runs. With it on, a false result from
        // prepareDownloadTarget skips it. TargetFileCreator is passed as the action that deletes
        // the target file and creates it again empty.
        if (!YodaSwitchHelper.INSTANCE.getUdeSwitch().isFixUnzipFail() || this.this$0.prepareDownloadTarget(file, this.$info.md5, new TargetFileCreator(file))) {
            return this.this$0.createDownloadObservable(hybridPatchInfo.patchPackageUrl, file, hybridPatchInfo.md5, this.$info);
        }
        Logger2.info("The " + this.$info.hyId + " md5 is equal, no need to download again.");
        return Observable.just(file);
    }
}
