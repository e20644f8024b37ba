/*
 * Returns the best available current time in milliseconds by trying sources in order. It uses the
 * synced time from the SntpManager service, then a positive timestamp from the
 * ExpConfigChangeListener service, then the device wall clock.
 */
package app.ntp.sync;

import com.kwai.framework.network.sntp.SntpManager;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import expconfig.ExpConfigChangeListener;

import plugin3.ServiceLocator;

public class ServerTime {
    public static long currentServerTimeMillis() {
        Object apply = PatchProxy.apply(null, ServerTime.class, "1");
        if (apply != PatchProxyResult.class)
            return ((Number) apply).longValue();
        Long currentServerTimeMillis = ((SntpManager) ServiceLocator.get(991918916)).getSyncedTime();
        if (currentServerTimeMillis != null)
            return currentServerTimeMillis.longValue();
        long serverTimestamp = ((ExpConfigChangeListener) ServiceLocator.get(1032150453)).getServerTimestamp();
        if (serverTimestamp > 0L)
            return serverTimestamp;
        return System.currentTimeMillis();
    }
}
