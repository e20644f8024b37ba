package net;

import com.kuaishou.aegon.engine.EngineImpl;

/**
 * Captures host, port and type at construction; run() passes them unchanged, in that order, to the
 * native proxy setter.
 */
public final class KProxyConfigTask implements Runnable {
    public final EngineImpl engine;
    public final String host;
    public final int port;
    public final int type;

    public KProxyConfigTask(EngineImpl engineImpl, String str, int i12, int i13) {
        this.engine = engineImpl;
        this.host = str;
        this.port = i12;
        this.type = i13;
    }

    @Override // java.lang.Runnable
    public void run() {
        EngineImpl engineImpl = this.engine;
        engineImpl.nativeSetKProxyConfig(this.host, this.port, this.type, engineImpl.b);
    }
}
