/*
 * Applies a downloaded patch to a package. It uses the v2 patch callable when the parent's
 * useCache is set and the other patch task otherwise. It receives the File from the precheck stage
 * but works only from the parent's manager and packageInfo. Both paths defer the work to
 * subscription through fromCallable and attach start, result and error log hooks, and errors still
 * flow on to PatchErrorHandler.
 */
package yoda.offline;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import java.io.File;
import java.util.Objects;

import io.reactivex.Observable;
import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;
import yodautil.Logger2;
import offline.OfflinePackageRequestInfo;

public final class PatchApplyFunction<T, R> implements Function {
    public final PackageDownloadFunction parent;

    public PatchApplyFunction(PackageDownloadFunction packageDownloadFunction) {
        this.parent = packageDownloadFunction;
    }

    @Override
    public Object apply(Object obj) {
        File file = (File) obj;
        Object applyOneRefs = PatchProxy.applyOneRefs(file, this, PatchApplyFunction.class, "1");
        if (applyOneRefs != PatchProxyResult.class) {
            return (Observable) applyOneRefs;
        }
        // The incoming file must be non-null but is not otherwise read.
        Intrinsics.checkNotNullParameter(file, "it");
        PackageDownloadFunction packageDownloadFunction = this.parent;
        if (packageDownloadFunction.useCache) {
            OfflinePackageHandler offlinePackageHandler = packageDownloadFunction.manager;
            OfflinePackageRequestInfo offlinePackageRequestInfo = packageDownloadFunction.packageInfo;
            // Fails with NullPointerException if the parent holds no handler, before the
            // handler-level proxy check runs.
            Objects.requireNonNull(offlinePackageHandler);
            // This handler-level proxy check, keyed "81", covers the v2 patch path; a non-sentinel
            // result becomes the returned Observable.
            Object applyOneRefs2 = PatchProxy.applyOneRefs(offlinePackageRequestInfo, offlinePackageHandler, OfflinePackageHandler.class, "81");
            if (applyOneRefs2 != PatchProxyResult.class) {
                return (Observable) applyOneRefs2;
            }
            Logger2.info("Start to patch package " + offlinePackageRequestInfo.hyId + " with v2");
            // doOnError only logs. The error keeps propagating, so the parent's onErrorResumeNext
            // can fall back to the full download.
            Observable doOnError = Observable.fromCallable(new V2PatchCallable<>(offlinePackageHandler, offlinePackageRequestInfo)).doOnSubscribe(new PatchStartConsumer2<>(offlinePackageRequestInfo)).doOnNext(new PatchResultConsumer<>(offlinePackageRequestInfo)).doOnError(new PatchErrorConsumer<>(offlinePackageRequestInfo));
            Intrinsics.checkNotNullExpressionValue(doOnError, "Observable.fromCallable …yId} patch error.\")\n    }");
            return doOnError;
        }
        OfflinePackageHandler offlinePackageHandler = packageDownloadFunction.manager;
        OfflinePackageRequestInfo offlinePackageRequestInfo = packageDownloadFunction.packageInfo;
        Objects.requireNonNull(offlinePackageHandler);
        // Same pattern as the v2 branch, keyed "82", for the path without cache.
        Object applyOneRefs3 = PatchProxy.applyOneRefs(offlinePackageRequestInfo, offlinePackageHandler, OfflinePackageHandler.class, "82");
        if (applyOneRefs3 != PatchProxyResult.class) {
            return (Observable) applyOneRefs3;
        }
        Logger2.info("Start to patch package " + offlinePackageRequestInfo.hyId);
        Observable doOnError2 = Observable.fromCallable(new PatchApplyTask<>(offlinePackageHandler, offlinePackageRequestInfo)).doOnSubscribe(new PatchStartConsumer<>(offlinePackageRequestInfo)).doOnNext(new PatchSuccessConsumer<>(offlinePackageRequestInfo)).doOnError(new PatchErrorConsumer2<>(offlinePackageRequestInfo));
        Intrinsics.checkNotNullExpressionValue(doOnError2, "Observable.fromCallable …yId} patch error.\")\n    }");
        return doOnError2;
    }
}
