/*
 * Runnable that makes the wrapped helper send a heart beat stamped with the helper's own current
 * time, with the flag set to true.
 */
package app.evmero.stat;

import com.kwai.kanas.helper.HeartBeatHelper;

public final class HeartBeatSender implements Runnable {
    public final HeartBeatHelper tracker;

    public HeartBeatSender(HeartBeatHelper heartBeatHelper) {
        this.tracker = heartBeatHelper;
    }

    @Override // java.lang.Runnable
    public final void run() {
        this.tracker.sendHeartBeat(this.tracker.currentTime(), true);
    }
}
