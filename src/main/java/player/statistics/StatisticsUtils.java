/*
 * Static helper class whose single method takes a play-state listener and returns at once.
 */
package player.statistics;

import com.kwai.library.kwaiplayerkit.framework.statistics.PlayerPlayOrNotHelper;

public final class StatisticsUtils {

    public static void notifyListener(PlayerPlayOrNotHelper.PlayStateListener listener) {
    }
}
