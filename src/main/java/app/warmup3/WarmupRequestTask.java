/*
 * Runnable that starts warmup for one WarmupRequest unless the degrader says the warmup list
 * endpoint should degrade.
 */
package app.warmup3;

import com.kuaishou.gifshow.network.degrade.RequestTiming;
import com.kwai.framework.warmup.WarmupInitModule;
import com.kwai.robust.PatchProxy;
import degrade.BridgeInfo;
import plugin3.ServiceLocator;
import warmupcore.WarmupManager;
import app.warmup.WarmupLogger;

public final class WarmupRequestTask implements Runnable {

    public final WarmupInitModule.WarmupRequest module;

    public WarmupRequestTask(WarmupInitModule.WarmupRequest module) {
        this.module = module;
    }

    @Override
    public final void run() {
        WarmupInitModule.WarmupRequest request = this.module;
        RequestTiming timing = request.timing;
        // A true PatchProxy answer skips the whole body; the request's timing goes both to
        // PatchProxy and to the degrade evaluation.
        if (!PatchProxy.applyVoidOneRefs(timing, request, WarmupInitModule.WarmupRequest.class, "1")) {
            // This runs before the degrade check, so it happens even when startWarmup is then
            // skipped.
            WarmupLogger.onWarmupRequest();
            if (!((BridgeInfo) ServiceLocator.get(910572950)).getDegrader().evaluate("/rest/zt/appsupport/resource/warmup/list", timing).shouldDegrade()) {
                ((WarmupManager) ServiceLocator.get(-1480684455)).startWarmup("startup");
            }
        }
    }
}
