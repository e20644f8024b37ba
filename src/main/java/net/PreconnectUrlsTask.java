/*
 * Runnable for preconnecting without IPs. It calls the same native method as
 * PreconnectUrlsByIpsTask, passing null for the IP list and true as the fifth argument.
 */
package net;

import com.kuaishou.aegon.engine.EngineImpl;

public final class PreconnectUrlsTask implements Runnable {
    public final EngineImpl engine;
    public final String name;
    public final String[] urls;
    public final boolean flag;

    public PreconnectUrlsTask(EngineImpl engineImpl, String name, String[] strArr, boolean flag) {
        this.engine = engineImpl;
        this.name = name;
        this.urls = strArr;
        this.flag = flag;
    }

    @Override // java.lang.Runnable
    public void run() {
        EngineImpl engineImpl = this.engine;
        engineImpl.nativeSetPreconnectUrlsByIps(this.name, this.urls, null, this.flag, true, engineImpl.b);
    }
}
