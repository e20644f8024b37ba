/*
 * Runnable that clears the engine's HTTP cache through the native call when run, so the clear can
 * be handed to any executor.
 */
package net;

import com.kuaishou.aegon.engine.EngineImpl;

public final class HttpCacheClearTask implements Runnable {
    public final EngineImpl engine;

    public HttpCacheClearTask(EngineImpl engineImpl) {
        this.engine = engineImpl;
    }

    @Override // java.lang.Runnable
    public void run() {
        EngineImpl engineImpl = this.engine;
        engineImpl.nativeClearHttpCache(engineImpl.b);
    }
}
