/*
 * Runnable that captures a host, port and type when it is built and passes them to the engine's
 * native proxy setter when it runs.
 */
package net;

import com.kuaishou.aegon.engine.EngineImpl;

public final class KProxyConfigTask implements Runnable {
    public final EngineImpl engine;
    public final String host;
    public final int port;
    public final int type;

    public KProxyConfigTask(EngineImpl engineImpl, String host, int port, int type) {
        this.engine = engineImpl;
        this.host = host;
        this.port = port;
        this.type = type;
    }

    @Override // java.lang.Runnable
    public void run() {
        EngineImpl engineImpl = this.engine;
        // The values were fixed at construction, so later changes made by the caller do not reach
        // a task that is already queued.
        engineImpl.nativeSetKProxyConfig(this.host, this.port, this.type, engineImpl.b);
    }
}
