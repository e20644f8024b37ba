/*
 * Decides, for one offline package, whether to reuse the file on disk, skip work for a complete
 * cached package, or try a patch with a full download as fallback. The BooleanRef fields carry the
 * choice to later steps: needUnzip is cleared here in the cached case, and patchSucceeded is
 * cleared by PatchErrorHandler. The patch steps reach back into this object through their parent
 * field.
 */
package yoda.offline;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.kwai.yoda.YodaError;

import java.io.File;

import download.DownloadStatusInfo;
import io.reactivex.Observable;
import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlin.text.StringsKt;
import yodautil.Logger2;
import offline.OfflinePackageRequestInfo;
import fileutil.FileUtils;

public final class PackageDownloadFunction<T, R> implements Function {
    public final OfflinePackageHandler manager;
    public final OfflinePackageRequestInfo packageInfo;
    public final File packageFile;
    public final boolean useCache;
    public final String zipMd5;
    public final Ref.BooleanRef needUnzip;
    public final DownloadStatusInfo reporter;
    public final Ref.BooleanRef patchSucceeded;

    public PackageDownloadFunction(OfflinePackageHandler offlinePackageHandler, OfflinePackageRequestInfo offlinePackageRequestInfo, File file, boolean useCache, String zipMd5, Ref.BooleanRef needUnzip, DownloadStatusInfo downloadStatusInfo, Ref.BooleanRef patchSucceeded) {
        this.manager = offlinePackageHandler;
        this.packageInfo = offlinePackageRequestInfo;
        this.packageFile = file;
        this.useCache = useCache;
        this.zipMd5 = zipMd5;
        this.needUnzip = needUnzip;
        this.reporter = downloadStatusInfo;
        this.patchSucceeded = patchSucceeded;
    }

    @Override
    public Object apply(Object obj) throws YodaError {
        OfflinePackageRequestInfo offlinePackageRequestInfo = (OfflinePackageRequestInfo) obj;
        Object applyOneRefs = PatchProxy.applyOneRefs(offlinePackageRequestInfo, this, PackageDownloadFunction.class, "1");
        if (applyOneRefs != PatchProxyResult.class) {
            return (Observable) applyOneRefs;
        }
        Intrinsics.checkNotNullParameter(offlinePackageRequestInfo, "it");
        // Only types 1 and 2 are accepted; any other value, such as 3, throws PARAMETER_ERROR. The
        // type is read from the packageInfo held here, not from the argument.
        int packageType = this.packageInfo.packageType;
        boolean knownType = false;
        if (packageType == 2 || packageType == 1) {
            knownType = true;
        }
        if (knownType) {
            // A packageFile whose md5 already matches is emitted as is, with no download.
            if (FileUtils.checkMd5(this.packageInfo.md5, this.packageFile)) {
                Logger2.info("OfflinePackageHandler", this.packageInfo.hyId + " md5 is equal,no need to download again.");
                return Observable.just(this.packageFile);
            } else if (!this.useCache || !this.manager.isPackageComplete(this.packageInfo.hyId) || !StringsKt.equals(this.zipMd5, this.packageInfo.md5, true)) {
                // Any error from the precheck or apply step is replaced by PatchErrorHandler's
                // full-download stream. This includes the PatchFailError the precheck throws when
                // a patch does not apply.
                return Observable.just(this.packageInfo).flatMap(new PatchPrecheckFunction(this)).flatMap(new PatchApplyFunction(this)).onErrorResumeNext(new PatchErrorHandler(this));
            } else {
                Logger2.info("OfflinePackageHandler", this.packageInfo.hyId + " md5 is equal,no need to download again.");
                // Any later step holding this ref sees false and skips unzipping.
                this.needUnzip.element = false;
                return Observable.fromCallable(EmptyResultCallable.INSTANCE);
            }
        } else {
            throw new YodaError("PARAMETER_ERROR", this.packageInfo.hyId + ": Unknown package type " + this.packageInfo.packageType, null, 4, null);
        }
    }
}
