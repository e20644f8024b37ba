/*
 * Value provider that asks the native engine for its effective configuration on every get() call,
 * passing along the engine's b field.
 */
package net;

import com.kuaishou.aegon.engine.EngineImpl;

public final class EffectiveConfigSupplier implements engine.EngineCall.ValueProvider {
    public final EngineImpl engine;

    public EffectiveConfigSupplier(EngineImpl engineImpl) {
        this.engine = engineImpl;
    }

    @Override // engine.EngineCall.ValueProvider
    public Object get() {
        EngineImpl engineImpl = this.engine;
        return engineImpl.nativeGetEffectiveConfig(engineImpl.b);
    }
}
