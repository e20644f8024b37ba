/*
 * Runnable that walks the offline package handler's pending request infos and restarts downloads
 * for those whose shouldDownload accepts the handler's current offline usability. Each accepted
 * info is marked downloading, stored back in pendingInfos under its hyId and passed to
 * handleNetRequestInfo. Rejected infos are only logged. A true PatchProxy result on the handler
 * skips the whole walk.
 */
package app.preload3;

import com.kwai.robust.PatchProxy;

import offline.OfflinePackageRequestInfo;
import yodautil.Logger2;
import yoda.offline.OfflinePackageHandler;

import java.util.Map;

public final class NetworkChangeRefresher implements Runnable {
    public final OfflinePackageHandler handler;

    public NetworkChangeRefresher(OfflinePackageHandler offlinePackageHandler) {
        this.handler = offlinePackageHandler;
    }

    @Override
    public final void run() {
        OfflinePackageHandler offlinePackageHandler = this.handler;
        if (!PatchProxy.applyVoid(offlinePackageHandler, OfflinePackageHandler.class, "53")) {
            Logger2.info("OfflinePackageHandler", "Start to refresh package file because network changed");
            for (Map.Entry<String, OfflinePackageRequestInfo> entry : offlinePackageHandler.pendingInfos.entrySet()) {
                OfflinePackageRequestInfo value = entry.getValue();
                if (!value.shouldDownload(offlinePackageHandler.isOfflineUsable())) {
                    Logger2.log("The package " + value.hyId + " file do not refresh now.");
                    continue;
                }
                value.markDownloading();
                offlinePackageHandler.pendingInfos.put(value.hyId, value);
                offlinePackageHandler.handleNetRequestInfo(value);
            }
        }
    }
}
