/*
 * Runnable that SwitchStreamLog.log hands to BackgroundExecutor so that cached log items are
 * drained through flushCacheList.
 */
package app.switchlog;

import com.kwai.robust.PatchProxy;

public final class FlushCacheTask implements Runnable {
    public static final FlushCacheTask INSTANCE = new FlushCacheTask();

    @Override
    public final void run() {
        if (!PatchProxy.applyVoid(this, FlushCacheTask.class, "1")) {
            SwitchStreamLog.INSTANCE.flushCacheList();
        }
    }
}
