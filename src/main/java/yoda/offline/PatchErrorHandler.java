/*
 * Recovers from a failed patch by switching to a full package download. A PatchFailError is logged
 * and reported with its code and message plus the current time, and any throwable marks the
 * parent's patchSucceeded false. The replacement stream resolves the write target with
 * PackageFileCallable and downloads into it with PackageDownloader.
 */
package yoda.offline;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.kwai.yoda.offline.log.PatchFailError;

import java.util.Objects;

import io.reactivex.Observable;
import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;
import yodautil.Logger2;
import offline.OfflinePackageRequestInfo;

public final class PatchErrorHandler<T, R> implements Function {
    public final PackageDownloadFunction parent;

    public PatchErrorHandler(PackageDownloadFunction packageDownloadFunction) {
        this.parent = packageDownloadFunction;
    }

    @Override
    public Object apply(Object obj) {
        Throwable th = (Throwable) obj;
        Object applyOneRefs = PatchProxy.applyOneRefs(th, this, PatchErrorHandler.class, "1");
        if (applyOneRefs != PatchProxyResult.class) {
            return (Observable) applyOneRefs;
        }
        Intrinsics.checkNotNullParameter(th, "it");
        // Other throwables skip reporting but still trigger the fallback below.
        if (th instanceof PatchFailError) {
            Logger2.warn(this.parent.packageInfo.hyId + " patch fail, reason: " + ((PatchFailError) th).getErrorCode() + " : " + ((PatchFailError) th).getErrorMsg());
            // A message M is reported as "M,time:" followed by the epoch milliseconds.
            this.parent.reporter.report(((PatchFailError) th).getErrorCode(), ((PatchFailError) th).getErrorMsg() + ",time:" + System.currentTimeMillis());
        }
        PackageDownloadFunction packageDownloadFunction = this.parent;
        // The flag is cleared before the fallback is built, so holders of the ref see the failure
        // even if the full download later succeeds.
        packageDownloadFunction.patchSucceeded.element = false;
        OfflinePackageHandler offlinePackageHandler = packageDownloadFunction.manager;
        OfflinePackageRequestInfo offlinePackageRequestInfo = packageDownloadFunction.packageInfo;
        Objects.requireNonNull(offlinePackageHandler);
        // Handler-level proxy keyed "70"; a non-sentinel result replaces the full-download stream.
        Object applyOneRefs2 = PatchProxy.applyOneRefs(offlinePackageRequestInfo, offlinePackageHandler, OfflinePackageHandler.class, "70");
        if (applyOneRefs2 != PatchProxyResult.class) {
            return (Observable) applyOneRefs2;
        }
        Logger2.info("Start to download full package " + offlinePackageRequestInfo.hyId);
        Observable flatMap = Observable.fromCallable(new PackageFileCallable<>(offlinePackageHandler, offlinePackageRequestInfo)).flatMap(new PackageDownloader(offlinePackageHandler, offlinePackageRequestInfo));
        Intrinsics.checkNotNullExpressionValue(flatMap, "Observable.fromCallable …serveOn(schedulers)\n    }");
        return flatMap;
    }
}
