/*
 * Turns player info callbacks into play or not-play notifications on PlayerPlayOrNotHelper and
 * records whether rendering has started and the last player state. Codes 3 and 10002 mark
 * rendering as started and usually report playing. Code 10103 carries a player state in extra, and
 * that state picks the notification. The event is never consumed.
 */
package player.statistics;

import com.kwai.library.kwaiplayerkit.framework.statistics.PlayerPlayOrNotHelper;
import com.kwai.video.player.IMediaPlayer;

import java.util.Objects;

import player.config.KitSwitches;
import player.kit.KitGlobals;

public final class PlayInfoListener implements IMediaPlayer.OnInfoListener {
    public final PlayerPlayOrNotHelper statistics;

    public PlayInfoListener(PlayerPlayOrNotHelper statistics) {
        this.statistics = statistics;
    }

    @Override
    public final boolean onInfo(IMediaPlayer mediaPlayer, int what, int extra) {
        PlayerPlayOrNotHelper statistics = this.statistics;
        Objects.requireNonNull(statistics);
        if (what != 3 && what != 10002) {
            if (what == 10103) {
                switch (extra) {
                    case 0:
                    case 9:
                        statistics.notifyPlayState("", what, false);
                        break;
                    case 1:
                    case 2:
                    case 3:
                    default:
                        break;
                    case 4:
                        // State 4 reports playing only after rendering has started and while no
                        // loading is in progress; otherwise it is ignored without a report.
                        if (statistics.renderingStarted && !statistics.loading) {
                            statistics.notifyPlayState("", what, true);
                        }
                        break;
                    case 5:
                    case 6:
                    case 7:
                        statistics.notifyPlayState("", what, false);
                }

                // Recorded for every 10103 event, ignored states included, so the rendering branch
                // can check whether the last state was 5.
                statistics.lastPlayerState = extra;
            }
        } else {
            statistics.renderingStarted = true;
            // Playing is withheld only when the switch is on, the last state was 5 and the player
            // is paused. In that case a play-fix trigger is logged and sent to the listener. Every
            // other combination reports playing.
            boolean isPlaying = KitSwitches.pausedPlayFixEnabled.getValue().booleanValue() && statistics.lastPlayerState == 5 && statistics.player.isPaused() ? false : true;
            if (isPlaying) {
                statistics.notifyPlayState("", what, true);
            } else {
                KitGlobals.getDefaultService().i("PlayerPlayOrNotHelper", statistics.hashCode() + " notifyPlayFixTrigger ");

                statistics.playStateListener.onPlayFixTrigger();
            }
        }

        return false;
    }
}
