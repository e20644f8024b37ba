/*
 * Logs how many entries the handler's match-info cache holds each time a Unit arrives; the Unit is
 * ignored and the cache is only read, never changed.
 */
package yoda.offline;

import kotlin.Unit;
import app.rx.Consumer2;
import com.kwai.robust.PatchProxy;

import yodautil.Logger2;

public final class CacheSizeConsumer<T> implements Consumer2<Unit> {
    public final OfflinePackageHandler handler;

    public CacheSizeConsumer(OfflinePackageHandler offlinePackageHandler) {
        this.handler = offlinePackageHandler;
    }

    @Override
    public void accept(Unit it) {
        if (PatchProxy.applyVoidOneRefs(it, this, CacheSizeConsumer.class, "1")) {
            return;
        }
        Logger2.logDebug("OfflinePackageHandler", "Add offline package match info to cache size-" + this.handler.getMatchInfoCache().size() + '.');
    }
}
