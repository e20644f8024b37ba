/*
 * A Runnable that reports the KRN init-execute interval given at construction, both as a sampled
 * perf event through PerfEventLogger and as a [perfOpt] line in KrnLogger.
 */
package app.krn.init;

import krnlogger.KrnLogger;

public final class KrnInitExecuteTask implements Runnable {
    public final long intervalTime;

    public KrnInitExecuteTask(long intervalTime) {
        this.intervalTime = intervalTime;
    }

    @Override
    public final void run() {
        long intervalTime = this.intervalTime;
        PerfEventLogger.logPerfEvent("krn_init_execute_interval_event", String.valueOf(intervalTime));
        KrnLogger.getInstance().log("[perfOpt]", "onKrnInitExecute=" + intervalTime);
    }
}
