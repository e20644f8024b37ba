/*
 * Error consumer tied to one request that logs "<hyId> patch error." for any Throwable; the
 * throwable's message and stack are not logged here.
 */
package yoda.offline;

import app.rx.Consumer2;
import com.kwai.robust.PatchProxy;

import offline.OfflinePackageRequestInfo;
import yodautil.Logger2;

public final class PatchErrorConsumer<T> implements Consumer2<Throwable> {
    public final OfflinePackageRequestInfo requestInfo;

    public PatchErrorConsumer(OfflinePackageRequestInfo offlinePackageRequestInfo) {
        this.requestInfo = offlinePackageRequestInfo;
    }

    @Override
    public void accept(Throwable it) {
        if (PatchProxy.applyVoidOneRefs(it, this, PatchErrorConsumer.class, "1")) {
            return;
        }
        Logger2.logError(this.requestInfo.hyId + " patch error.");
    }
}
