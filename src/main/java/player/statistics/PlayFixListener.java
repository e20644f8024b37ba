/*
 * Turns play-state events from PlayerPlayOrNotHelper into SessionTimesStatistics updates: it opens
 * and closes playing time slices and counts play-fix triggers.
 */
package player.statistics;

import com.kwai.library.kwaiplayerkit.framework.statistics.PlayerPlayOrNotHelper;
import com.kwai.library.kwaiplayerkit.framework.statistics.SessionTimesStatistics;

public final class PlayFixListener implements PlayerPlayOrNotHelper.PlayStateListener {

    public final SessionTimesStatistics statistics;

    public PlayFixListener(SessionTimesStatistics statistics) {
        this.statistics = statistics;
    }

    @Override
    public void onPlayingChanged(boolean isRunningForeground) {
        // True opens a playing slice and does nothing if one is already open; false closes it at
        // the current time. Custom play durations are intersected with these slices.
        if (isRunningForeground) {
            this.statistics.playingTimeSlices.open();
        } else {
            this.statistics.playingTimeSlices.stop();
        }
    }

    @Override
    public void onPlayFixTrigger() {
        SessionTimesStatistics statistics = this.statistics;
        // The counter is raised before logging, so the log shows the new total.
        ++statistics.playFixCount;
        statistics.log("onPlayFixTrigger " + this.statistics.playFixCount);
    }

}
