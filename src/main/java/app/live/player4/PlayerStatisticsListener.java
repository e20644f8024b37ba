/*
 * Config-change callback that copies a changed value into the wrapped PlayerStatistics object.
 */
package app.live.player4;

import com.kuaishou.live.playeradapter.statistics.PlayerStatistics;

import config.ExpConfigManager;

public final class PlayerStatisticsListener implements ExpConfigManager {

    public final PlayerStatistics statistics;

    public PlayerStatisticsListener(PlayerStatistics statistics) {
        this.statistics = statistics;
    }

    @Override
    public final void onChanged(String str, int i, String str2) {
        PlayerStatistics statistics = this.statistics;
        // str is stored only when i is 1 or 3; any other i, and str2 in every case, are ignored.
        if (i == 1 || i == 3) {
            statistics.lastValue = str;
        }
    }
}
