/*
 * Runnable that passes a name, a URL list, an IP list and a flag to the engine's native preconnect
 * call. PreconnectUrlsTask uses the same native method, but this task supplies IPs and passes
 * false as the fifth argument.
 */
package net;

import com.kuaishou.aegon.engine.EngineImpl;

public final class PreconnectUrlsByIpsTask implements Runnable {
    public final EngineImpl engine;
    public final String name;
    public final String[] urls;
    public final String[] ips;
    public final boolean flag;

    public PreconnectUrlsByIpsTask(EngineImpl engineImpl, String name, String[] urls, String[] ips, boolean flag) {
        this.engine = engineImpl;
        this.name = name;
        // Both arrays are kept by reference, so changes the caller makes to them before run()
        // reach the native call.
        this.urls = urls;
        this.ips = ips;
        this.flag = flag;
    }

    @Override // java.lang.Runnable
    public void run() {
        EngineImpl engineImpl = this.engine;
        engineImpl.nativeSetPreconnectUrlsByIps(this.name, this.urls, this.ips, this.flag, false, engineImpl.b);
    }
}
