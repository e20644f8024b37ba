/*
 * Runnable that prepares the preload manager, loads its cached config rather than requesting one,
 * then initialises the bridge auth cache. A true PatchProxy result skips all three.
 */
package app.preload3;

import app.bridge5.BridgeAuthCache;

import com.kwai.robust.PatchProxy;

public final class StartPreloadTask implements Runnable {
    public final PreloadManager manager;

    @Override
    public final void run() {
        if (PatchProxy.applyVoid(this, StartPreloadTask.class, "1")) {
            return;
        }
        this.manager.prepare();
        this.manager.loadCachedConfig();
        BridgeAuthCache.instance.initCacheBridgeAuthContent();
    }

    public StartPreloadTask(PreloadManager preloadManager) {
        this.manager = preloadManager;
    }
}
