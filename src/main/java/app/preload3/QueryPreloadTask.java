/*
 * Runnable that prepares the preload manager, requests the config for its scene and then
 * initialises the bridge auth cache, in that order. A true PatchProxy result skips all three.
 */
package app.preload3;

import app.bridge5.BridgeAuthCache;

import com.kwai.robust.PatchProxy;
import com.kwai.yoda.api.ekko.ConfigQueryScene;

public final class QueryPreloadTask implements Runnable {
    public final PreloadManager manager;
    public final ConfigQueryScene scene;

    @Override
    public final void run() {
        if (PatchProxy.applyVoid(this, QueryPreloadTask.class, "1")) {
            return;
        }
        this.manager.prepare();
        this.manager.requestConfig(this.scene);
        BridgeAuthCache.instance.initCacheBridgeAuthContent();
    }

    public QueryPreloadTask(PreloadManager preloadManager, ConfigQueryScene configQueryScene) {
        this.manager = preloadManager;
        this.scene = configQueryScene;
    }
}
