/*
 * Each run copies the reporter's current live policy from its live info into its page stats, so
 * the page stats pick up policy changes.
 */
package app.live.player4;

import com.kuaishou.live.playeradapter.statistics.LiveLogReporter;

public final class StatisticsUpdateTask implements Runnable {
    public final LiveLogReporter statistics;

    @Override
    public final void run() {
        statistics.pageStats.livePolicy = statistics.liveInfo.getLivePolicy();
    }

    public StatisticsUpdateTask(LiveLogReporter statistics) {
        this.statistics = statistics;
    }
}
