/*
 * A Runnable that, when run, records the KRN launch-finish interval given at construction:
 * PerfEventLogger sends it as a sampled perf event and KrnLogger writes a [perfOpt] line.
 */
package app.krn.init;

import krnlogger.KrnLogger;

public final class KrnLaunchFinishTask implements Runnable {
    public final long intervalTime;

    public KrnLaunchFinishTask(long intervalTime) {
        this.intervalTime = intervalTime;
    }

    @Override
    public final void run() {
        long intervalTime = this.intervalTime;
        PerfEventLogger.logPerfEvent("krn_init_launchFinish_interval_event", String.valueOf(intervalTime));
        KrnLogger.getInstance().log("[perfOpt]", "onKrnInitLaunchFinish=" + intervalTime);
    }
}
