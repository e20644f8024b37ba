/*
 * Error callback for one package's patch step. It logs an error line naming that package's hyId;
 * the Throwable itself is cast but not included in the log.
 */
package yoda.offline;

import io.reactivex.functions.Consumer;

import com.kwai.robust.PatchProxy;
import yodautil.Logger2;
import offline.OfflinePackageRequestInfo;

public final class PatchErrorConsumer2<T> implements Consumer {
    public final OfflinePackageRequestInfo packageInfo;

    public PatchErrorConsumer2(OfflinePackageRequestInfo packageInfo) {
        this.packageInfo = packageInfo;
    }

    @Override
    public void accept(Object o) {
        if (!PatchProxy.applyVoidOneRefs((Throwable) o, this, PatchErrorConsumer2.class, "1")) {
            Logger2.error(this.packageInfo.hyId + " patch error.");
        }
    }
}
