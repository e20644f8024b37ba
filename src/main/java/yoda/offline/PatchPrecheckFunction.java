/*
 * Check run before patching. It either starts a patch download or throws a PatchFailError, which
 * the parent's onErrorResumeNext turns into a full download. A patch is tried only when
 * packageType is 2 and either caching is off or the cached package is complete. The patch stream
 * checks the patch info, moves to the handler's work scheduler, and then downloads through
 * PatchDownloadFunction.
 */
package yoda.offline;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.kwai.yoda.offline.log.NotPatchCodeEnum;
import com.kwai.yoda.offline.log.PatchFailError;

import java.util.Objects;

import io.reactivex.Observable;
import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;
import yodautil.Logger2;
import offline.MatchInfo;
import offline.OfflinePackageRequestInfo;

public final class PatchPrecheckFunction<T, R> implements Function {
    public final PackageDownloadFunction parent;

    public PatchPrecheckFunction(PackageDownloadFunction packageDownloadFunction) {
        this.parent = packageDownloadFunction;
    }

    @Override
    public Object apply(Object obj) {
        try {
            OfflinePackageRequestInfo offlinePackageRequestInfo = (OfflinePackageRequestInfo) obj;
            PatchFailError patchFailError;
            Object applyOneRefs = PatchProxy.applyOneRefs(offlinePackageRequestInfo, this, PatchPrecheckFunction.class, "1");
            if (applyOneRefs != PatchProxyResult.class) {
                return (Observable) applyOneRefs;
            }
            Intrinsics.checkNotNullParameter(offlinePackageRequestInfo, "it");
            PackageDownloadFunction packageDownloadFunction = this.parent;
            // If useCache is off or the package is complete, control goes on to the type check. If
            // useCache is on and the package is incomplete, V2_NO_PKG is thrown.
            if (!packageDownloadFunction.useCache || packageDownloadFunction.manager.isPackageComplete(packageDownloadFunction.packageInfo.hyId)) {
                OfflinePackageRequestInfo packageInfo = this.parent.packageInfo;
                // Any type other than 2, such as 1, throws NOT_PATCH and so sends the flow to the
                // full download.
                if (packageInfo.packageType != 2) {
                    patchFailError = new PatchFailError(NotPatchCodeEnum.NOT_PATCH, null, null, 6, null);
                } else {
                    OfflinePackageHandler manager = this.parent.manager;
                    Objects.requireNonNull(manager);
                    Object applyOneRefs2 = PatchProxy.applyOneRefs(packageInfo, manager, OfflinePackageHandler.class, "71");
                    if (applyOneRefs2 != PatchProxyResult.class) {
                        return (Observable) applyOneRefs2;
                    }
                    Logger2.info("Start to download patch package " + packageInfo.hyId);
                    // observeOn moves the patch download onto the handler's work scheduler after
                    // the info check emits.
                    Observable flatMap = Observable.fromCallable(new PatchInfoChecker<>(manager, packageInfo)).observeOn(manager.workScheduler).flatMap(new PatchDownloadFunction(manager, packageInfo));
                    Intrinsics.checkNotNullExpressionValue(flatMap, "Observable.fromCallable \u2026le, it.md5, info)\n      }");
                    return flatMap;
                }
            } else {
                NotPatchCodeEnum notPatchCodeEnum = NotPatchCodeEnum.V2_NO_PKG;
                StringBuilder sb = new StringBuilder();
                sb.append("del code:");
                // The message records the cached delete code; with no cache entry it reads "del
                // code:null".
                MatchInfo matchInfo = this.parent.manager.getMatchInfoCache().get(this.parent.packageInfo.hyId);
                sb.append(matchInfo != null ? matchInfo.delCode : null);
                patchFailError = new PatchFailError(notPatchCodeEnum, sb.toString(), null, 4, null);
            }
            // Every path that does not start a download ends here, so the stream fails instead of
            // emitting.
            throw patchFailError;
        } catch (Throwable th) {
            // Only rethrows the same throwable, so a PatchFailError leaves apply unchanged whether
            // or not it is a checked type.
            throw sneakyThrow(th);
        }
    }

    // Rethrows checked exceptions without declaring them
    private static <E extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws E {
        throw (E) thrown;
    }
}
