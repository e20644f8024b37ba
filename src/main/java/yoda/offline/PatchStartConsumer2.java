/*
 * Subscription callback for one package's patch step. It receives the Disposable when the stream
 * starts and logs a start line with the stored package's hyId.
 */
package yoda.offline;

import io.reactivex.functions.Consumer;

import io.reactivex.disposables.Disposable;

import com.kwai.robust.PatchProxy;
import yodautil.Logger2;
import offline.OfflinePackageRequestInfo;

public final class PatchStartConsumer2<T> implements Consumer {
    public final OfflinePackageRequestInfo packageInfo;

    public PatchStartConsumer2(OfflinePackageRequestInfo packageInfo) {
        this.packageInfo = packageInfo;
    }

    @Override
    public void accept(Object o) {
        if (!PatchProxy.applyVoidOneRefs((Disposable) o, this, PatchStartConsumer2.class, "1")) {
            Logger2.info(this.packageInfo.hyId + " patch start.");
        }
    }
}
