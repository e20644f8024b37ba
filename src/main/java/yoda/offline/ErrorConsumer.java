/*
 * Handles a failed offline package update for one request. It turns the throwable into a
 * YodaError, resets the request info and caches it again through the handler, then reports a
 * result record built from the error. The handler and request captured at construction are the
 * same objects the rest of the update chain works on.
 */
package yoda.offline;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.kwai.yoda.YodaError;
import io.reactivex.functions.Consumer;
import offline.OfflinePackageRequestInfo;
import report.HybridResultInfo;
import reporter.ReportHelper;

public final class ErrorConsumer<T> implements Consumer<Throwable> {
    public final OfflinePackageHandler this$0;
    public final OfflinePackageRequestInfo $info;

    public ErrorConsumer(OfflinePackageHandler offlinePackageHandler, OfflinePackageRequestInfo offlinePackageRequestInfo) {
        this.this$0 = offlinePackageHandler;
        this.$info = offlinePackageRequestInfo;
    }

    @Override
    public void accept(Throwable th) {
        // PatchProxy gets the first chance at each call, and the body runs only when no patch
        // handled it.
        if (!PatchProxy.applyVoidOneRefs(th, this, ErrorConsumer.class, "1")) {
            OfflinePackageHandler offlinePackageHandler = this.this$0;
            OfflinePackageRequestInfo offlinePackageRequestInfo = this.$info;
            if (!PatchProxy.applyVoidTwoRefs(offlinePackageRequestInfo, th, offlinePackageHandler, OfflinePackageHandler.class, "69")) {
                // Any other throwable is wrapped as an UNKNOWN YodaError that holds the original,
                // so the cast below cannot fail and toResultType() can be called.
                if (!(th instanceof YodaError)) {
                    th = new YodaError("UNKNOWN", null, th, 2, null);
                }
                YodaError yodaError = (YodaError) th;
                // Status is reset before caching, so the cached pending info holds the reset
                // status rather than the failed one.
                offlinePackageRequestInfo.resetStatus();
                offlinePackageHandler.cachePendingInfo(offlinePackageRequestInfo);
                HybridResultInfo.Factory factory = HybridResultInfo.factory;
                Object proxyResult = PatchProxy.applyTwoRefs(yodaError, offlinePackageRequestInfo, factory, HybridResultInfo.Factory.class, "2");
                HybridResultInfo hybridResultInfo;
                // A patched factory may supply the record. Otherwise it is built from the
                // request's id, version and load type plus the error's result type and message.
                if (proxyResult != PatchProxyResult.class) {
                    hybridResultInfo = (HybridResultInfo) proxyResult;
                } else {
                    hybridResultInfo = new HybridResultInfo();
                    hybridResultInfo.hyId = offlinePackageRequestInfo.hyId;
                    hybridResultInfo.hyVersion = offlinePackageRequestInfo.version;
                    hybridResultInfo.resultType = yodaError.toResultType();
                    hybridResultInfo.message = yodaError.getMessage();
                    hybridResultInfo.loadType = offlinePackageRequestInfo.loadType;
                }
                ReportHelper.INSTANCE.report(hybridResultInfo);
            }
        }
    }
}
