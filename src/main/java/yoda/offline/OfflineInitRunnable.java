/*
 * Action for the start of offline init. It first calls onStart on every listener registered on the
 * handler. Then, only when the init config asks for a cold-start request, it logs and calls the
 * handler's tryRequestPackageInfo, so listeners are always notified before that request begins.
 */
package yoda.offline;

import app.rx.Action2;
import com.kwai.robust.PatchProxy;
import com.kwai.yoda.YodaInitConfig;

import yodautil.Logger2;

public final class OfflineInitRunnable implements Action2 {
    public final YodaInitConfig initConfig;
    public final OfflinePackageHandler handler;

    public OfflineInitRunnable(OfflinePackageHandler handler, YodaInitConfig initConfig) {
        this.handler = handler;
        this.initConfig = initConfig;
    }

    @Override
    public final void run() {
        if (PatchProxy.applyVoid(this, OfflineInitRunnable.class, "1")) {
            return;
        }
        for (OfflineEventListener listener : this.handler.getListeners()) {
            listener.onStart();
        }
        if (this.initConfig.isColdStartRequest()) {
            Logger2.logInfo("Yoda offline cold start request.");
            this.handler.tryRequestPackageInfo();
        }
    }
}
