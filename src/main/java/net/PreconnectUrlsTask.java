package net;

import com.kuaishou.aegon.engine.EngineImpl;

public final class PreconnectUrlsTask implements Runnable {
    public final EngineImpl engine;
    public final String name;
    public final String[] urls;
    public final boolean flag;

    public PreconnectUrlsTask(EngineImpl engineImpl, String str, String[] strArr, boolean z12) {
        this.engine = engineImpl;
        this.name = str;
        this.urls = strArr;
        this.flag = z12;
    }

    @Override // java.lang.Runnable
    public void run() {
        EngineImpl engineImpl = this.engine;
        // Shares the by-IPs native call: the IP array is null and the fifth argument true, unlike
        // PreconnectUrlsByIpsTask.
        engineImpl.nativeSetPreconnectUrlsByIps(this.name, this.urls, null, this.flag, true, engineImpl.b);
    }
}
