/*
 * Runnable that forwards one config string, captured at construction, to the engine's native NQE
 * config update when it runs.
 */
package net;

import com.kuaishou.aegon.engine.EngineImpl;

public final class NqeConfigUpdateTask implements Runnable {
    public final EngineImpl engine;
    public final String config;

    public NqeConfigUpdateTask(EngineImpl engineImpl, String config) {
        this.engine = engineImpl;
        this.config = config;
    }

    @Override // java.lang.Runnable
    public void run() {
        EngineImpl engineImpl = this.engine;
        engineImpl.nativeUpdateNqeConfig(this.config, engineImpl.b);
    }
}
