/*
 * Loads previously stored MatchInfo entries into the handler's match-info cache and records when
 * the load starts and ends in the SDK init time data. The storage comes from the handler, or from
 * PatchProxy when it supplies a value. The list is read through storage.safeCall with a
 * DirListSupplier, and each entry is put into getMatchInfoCache() keyed by hyId. The task returns
 * Unit; its only effect is on the shared cache and the timestamps.
 */
package yoda.offline;

import kotlin.collections.CollectionsKt;
import kotlin.Unit;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.kwai.yoda.Yoda;
import offline.MatchInfo;
import yoda.storage.DirListSupplier;
import yoda.storage.YodaStorage;
import yodautil.Logger2;

import java.util.List;
import java.util.concurrent.Callable;

public final class CacheInitTask<V> implements Callable<Unit> {
    public final OfflinePackageHandler handler;

    public CacheInitTask(OfflinePackageHandler offlinePackageHandler) {
        this.handler = offlinePackageHandler;
    }

    @Override
    public Unit call() {
        // The whole body runs only when PatchProxy.applyVoid returns false; on true nothing is
        // loaded or timed, but Unit.INSTANCE is still returned.
        if (!PatchProxy.applyVoid(this, CacheInitTask.class, "1")) {
            Logger2.logDebug("OfflinePackageHandler", "initCache cachedMatchInfo start");
            Yoda.get().getInitSDKInfo().getTimeData().hyCacheInitStart = System.currentTimeMillis();
            OfflinePackageHandler offlinePackageHandler = this.handler;
            Object storageResult = PatchProxy.apply(offlinePackageHandler, OfflinePackageHandler.class, "1");
            YodaStorage storage;
            // PatchProxyResult.class is the sentinel for "no replacement value"; any other object
            // is used as the storage instead of the handler's field.
            if (storageResult != PatchProxyResult.class) {
                storage = (YodaStorage) storageResult;
            } else {
                storage = offlinePackageHandler.storage;
            }
            // read the match infos persisted by earlier runs, an empty list when nothing is stored
            Object cachedResult = PatchProxy.apply(storage, YodaStorage.class, "12");
            Iterable cachedMatchInfo;
            if (cachedResult != PatchProxyResult.class) {
                cachedMatchInfo = (List) cachedResult;
            } else {
                Iterable stored = (List<? extends MatchInfo>) storage.safeCall(new DirListSupplier(storage));
                cachedMatchInfo = stored == null ? CollectionsKt.emptyList() : stored;
            }
            for (MatchInfo matchInfo : (Iterable<MatchInfo>) cachedMatchInfo) {
                // Keyed by hyId, so if two stored entries share an id, the one later in the list
                // wins.
                this.handler.getMatchInfoCache().put(matchInfo.hyId, matchInfo);
            }
            Logger2.logDebug("OfflinePackageHandler", "initCache cachedMatchInfo finish");
            Yoda yoda2 = Yoda.get();
            // hyCacheInitEnd is set only after every entry is put, so the gap from
            // hyCacheInitStart covers both the read and the inserts.
            yoda2.getInitSDKInfo().getTimeData().hyCacheInitEnd = System.currentTimeMillis();
        }
        return Unit.INSTANCE;
    }
}
