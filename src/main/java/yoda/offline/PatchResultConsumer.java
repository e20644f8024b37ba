/*
 * Success callback for one package's patch step. It receives an OfflineResponse and logs a success
 * line with the stored package's hyId, ignoring the response content.
 */
package yoda.offline;

import io.reactivex.functions.Consumer;

import com.kwai.robust.PatchProxy;
import yodautil.Logger2;
import offline.OfflinePackageRequestInfo;
import response.OfflineResponse;

/**
 * OfflineResponse
 */
public final class PatchResultConsumer<T> implements Consumer {
    public final OfflinePackageRequestInfo packageInfo;

    public PatchResultConsumer(OfflinePackageRequestInfo packageInfo) {
        this.packageInfo = packageInfo;
    }

    @Override
    public void accept(Object o) {
        if (!PatchProxy.applyVoidOneRefs((OfflineResponse) o, this, PatchResultConsumer.class, "1")) {
            Logger2.info(this.packageInfo.hyId + " patch success.");
        }
    }
}
