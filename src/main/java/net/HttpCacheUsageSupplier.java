/*
 * Value provider that returns the HTTP cache's used bytes from the native engine. The value is
 * read again on every get() call.
 */
package net;

import com.kuaishou.aegon.engine.EngineImpl;

public final class HttpCacheUsageSupplier implements engine.EngineCall.ValueProvider {
    public final EngineImpl engine;

    public HttpCacheUsageSupplier(EngineImpl engineImpl) {
        this.engine = engineImpl;
    }

    @Override // engine.EngineCall.ValueProvider
    public Object get() {
        EngineImpl engineImpl = this.engine;
        return engineImpl.nativeGetHttpCacheUsedBytes(engineImpl.b);
    }
}
