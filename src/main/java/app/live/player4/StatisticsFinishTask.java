package app.live.player4;

import com.kuaishou.live.playeradapter.statistics.LiveLogReporter;
import com.kwai.robust.PatchProxy;

import util.FloatUtils;

/**
 * The two steps have separate PatchProxy hooks, so a patch can replace either one alone. Step one
 * sets player state 25 and shows the surface. Step two schedules delayedReportTask under lock
 * after getReportIntervalMs().
 */
public final class StatisticsFinishTask implements Runnable {
    public final LiveLogReporter statistics;

    @Override
    public final void run() {
        LiveLogReporter reporter = statistics;
        if (!PatchProxy.applyVoid(reporter, LiveLogReporter.class, "9")) {
            reporter.getStatistics().setPlayerState(25);
            reporter.setSurfaceVisible(true);
        }
        if (!PatchProxy.applyVoid(reporter, LiveLogReporter.class, "14")) {
            FloatUtils.postDelayed(reporter.delayedReportTask, reporter.lock, reporter.getReportIntervalMs());
        }
    }

    public StatisticsFinishTask(LiveLogReporter statistics) {
        this.statistics = statistics;
    }
}
