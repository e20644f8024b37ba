/*
 * Final step after download or patch. It reports when a patch was applied, then either unzips the
 * package or emits an empty OfflineResponse. The decision rests on two BooleanRefs, isPatch and
 * needUnzip. Because this step may clear needUnzip before reading it, the patch check must stay
 * ahead of the unzip check.
 */
package yoda.offline;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.kwai.yoda.offline.log.NotPatchCodeEnum;

import java.util.Objects;

import download.DownloadStatusInfo;
import io.reactivex.Observable;
import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import yodautil.Logger2;
import offline.OfflinePackageRequestInfo;

public final class PatchUnzipFunction<T, R> implements Function {
    public final OfflinePackageHandler manager;
    public final Ref.BooleanRef isPatch;
    public final DownloadStatusInfo reporter;
    public final boolean useCache;
    public final OfflinePackageRequestInfo packageInfo;
    public final Ref.BooleanRef needUnzip;

    public PatchUnzipFunction(OfflinePackageHandler offlinePackageHandler, Ref.BooleanRef isPatch, DownloadStatusInfo downloadStatusInfo, boolean useCache, OfflinePackageRequestInfo offlinePackageRequestInfo, Ref.BooleanRef needUnzip) {
        this.manager = offlinePackageHandler;
        this.isPatch = isPatch;
        this.reporter = downloadStatusInfo;
        this.useCache = useCache;
        this.packageInfo = offlinePackageRequestInfo;
        this.needUnzip = needUnzip;
    }

    @Override
    public Object apply(Object obj) {
        Object applyOneRefs = PatchProxy.applyOneRefs(obj, this, PatchUnzipFunction.class, "1");
        if (applyOneRefs != PatchProxyResult.class) {
            return (Observable) applyOneRefs;
        }
        // The upstream value is only null-checked; the decision depends on the fields alone.
        Intrinsics.checkNotNullParameter(obj, "it");
        if (this.isPatch.element) {
            // The IS_PATCH entry's ordinal is sent as the code alongside its message.
            this.reporter.report(NotPatchCodeEnum.IS_PATCH.ordinal(), NotPatchCodeEnum.IS_PATCH.getErrMsg());
            // With cache on, a patched package deletes its zip (tagged "110") and skips unzipping,
            // so isPatch plus useCache yields the empty response. With useCache off, needUnzip is
            // left as it was.
            if (this.useCache) {
                this.manager.deleteZipFile(this.packageInfo.hyId, "110");
                this.needUnzip.element = false;
            }
        }
        if (this.needUnzip.element) {
            OfflinePackageHandler offlinePackageHandler = this.manager;
            OfflinePackageRequestInfo offlinePackageRequestInfo = this.packageInfo;
            Objects.requireNonNull(offlinePackageHandler);
            Object applyOneRefs2 = PatchProxy.applyOneRefs(offlinePackageRequestInfo, offlinePackageHandler, OfflinePackageHandler.class, "80");
            if (applyOneRefs2 != PatchProxyResult.class) {
                return (Observable) applyOneRefs2;
            }
            Logger2.info("Start to unzip net package " + offlinePackageRequestInfo.hyId);
            // The unzip runs on subscription, wrapped by shared start, success and error log
            // hooks.
            Observable doOnError = Observable.fromCallable(new UnzipTask<>(offlinePackageHandler, offlinePackageRequestInfo)).doOnSubscribe(UnzipStartConsumer.INSTANCE).doOnNext(UnzipSuccessConsumer.INSTANCE).doOnError(UnzipErrorConsumer.INSTANCE);
            Intrinsics.checkNotNullExpressionValue(doOnError, "Observable.fromCallable …il.e(\"Unzip error\")\n    }");
            return doOnError;
        }
        // Reached when needUnzip is false, whether it was cleared here or earlier.
        Observable fromCallable = Observable.fromCallable(EmptyResponseCallable.INSTANCE);
        Intrinsics.checkNotNullExpressionValue(fromCallable, "Observable.fromCallable { EmptyResponse() }");
        return fromCallable;
    }
}
