/*
 * Runnable that calls the same native proxy setter as KProxyConfigTask, with an empty host and a
 * zero port and type.
 */
package net;

import com.kuaishou.aegon.engine.EngineImpl;

public final class KProxyResetTask implements Runnable {
    public final EngineImpl engine;

    public KProxyResetTask(EngineImpl engineImpl) {
        this.engine = engineImpl;
    }

    @Override // java.lang.Runnable
    public void run() {
        EngineImpl engineImpl = this.engine;
        engineImpl.nativeSetKProxyConfig("", 0, 0, engineImpl.b);
    }
}
