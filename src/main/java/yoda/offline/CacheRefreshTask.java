/*
 * Posts a snapshot of every cached package request to the event bus, then walks the same cache and
 * starts a network request for each package that reports it should download. The event goes out
 * before any entry is changed, so listeners see the state the refresh started from. Entries picked
 * for download are marked as downloading and written back under their hyId before
 * handleNetRequestInfo runs. When PatchProxy reports that it handled the handler-side step, the
 * loop is skipped entirely.
 */
package yoda.offline;

import io.reactivex.functions.Action;

import kotlin.collections.CollectionsKt;

import app.eventbus3.DefaultEventBus;
import com.kwai.robust.PatchProxy;
import yodautil.Logger2;
import offline.OfflinePackageRequestInfo;

import java.util.Map;
import java.util.Objects;

public final class CacheRefreshTask implements Action {

    public final OfflinePackageHandler offlineHandler;

    /**
     * 更新缓存
     */
    @Override
    public final void run() {
        if (PatchProxy.applyVoid(this, CacheRefreshTask.class, "1")) {
            return;
        }

        // CollectionsKt.toList copies the map values into a new list, so later puts into
        // cachedRequestInfo do not change the event's contents.
        DefaultEventBus.INSTANCE.register(new PackageListEvent(CollectionsKt.toList(offlineHandler.cachedRequestInfo.values())));

        Logger2.info("Update all offline package info over");

        OfflinePackageHandler offlinePackageHandler = this.offlineHandler;

        Objects.requireNonNull(offlinePackageHandler);

        if (!PatchProxy.applyVoid(offlinePackageHandler, OfflinePackageHandler.class, "55")) {
            Logger2.info("Start to refresh package file because info update");

            for (Map.Entry<String, OfflinePackageRequestInfo> entry : offlinePackageHandler.cachedRequestInfo.entrySet()) {
                OfflinePackageRequestInfo packageInfo = entry.getValue();

                // isOfflineUsable is passed into each package's own shouldDownload check, so one
                // handler-wide condition can hold back every download in this pass.
                if (!packageInfo.shouldDownload(offlinePackageHandler.isOfflineUsable())) {
                    Logger2.info("The package " + packageInfo.hyId + " file do not refresh now.");
                } else {
                    packageInfo.markDownloading();

                    // The entry is marked downloading and stored back under its hyId before the
                    // request starts, so handleNetRequestInfo and other readers see the
                    // downloading state.
                    offlinePackageHandler.cachedRequestInfo.put(packageInfo.hyId, packageInfo);

                    offlinePackageHandler.handleNetRequestInfo(packageInfo);
                }
            }
        }
    }

    public CacheRefreshTask(OfflinePackageHandler offlineHandler) {
        this.offlineHandler = offlineHandler;
    }
}
