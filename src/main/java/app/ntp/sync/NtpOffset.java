/*
 * Holds a server time estimate and its offset from the wall clock, updated under the instance
 * lock.
 */
package app.ntp.sync;

import android.os.SystemClock;

import com.kwai.robust.PatchProxy;

public class NtpOffset{
    public long serverTimeMillis;
    public long localElapsedRealtime;
    public Long offsetMillis;

    public NtpOffset() {
    }

    public synchronized void updateOffset(long nowTimeMillis, long dt) {
        if (PatchProxy.applyVoidLongLong(NtpOffset.class, "1", this, nowTimeMillis, dt)) {
            return;
        }
        // Example: nowTimeMillis 1000 and dt 40 give serverTimeMillis 1020; with the wall clock at
        // 1005, offsetMillis becomes 15.
        serverTimeMillis = nowTimeMillis + dt / 2;
        offsetMillis=serverTimeMillis - System.currentTimeMillis();
        localElapsedRealtime = SystemClock.elapsedRealtime();

    }
}
