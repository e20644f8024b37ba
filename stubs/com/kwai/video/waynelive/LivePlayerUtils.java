// Stand-in for the Kwai live player SDK's readers of a live media player's counters. The stand-in
// player pulls no stream: every reader answers what a player that has played nothing yet reports
// (no server, no frames, no buffering), and a null player answers the same.
package com.kwai.video.waynelive;

import com.kwai.player.qos.KwaiQosInfo;
import com.kwai.video.player.IKwaiMediaPlayer;

public final class LivePlayerUtils {
    private LivePlayerUtils() {
    }

    public static String getServerAddress(IKwaiMediaPlayer player) {
        return "";
    }

    public static float getVideoOutputFramesPerSecond(IKwaiMediaPlayer player) {
        return 0.0F;
    }

    public static String getKwaiSignature(IKwaiMediaPlayer player) {
        return null;
    }

    public static String getXksCache(IKwaiMediaPlayer player) {
        return null;
    }

    public static long getBufferEmptyCount(IKwaiMediaPlayer player) {
        return 0L;
    }

    public static float getBufferEmptyDurationSec(IKwaiMediaPlayer player) {
        return 0.0F;
    }

    /** Null when the player has no stream QoS to report. */
    public static KwaiQosInfo getStreamQosInfo(IKwaiMediaPlayer player) {
        return null;
    }

    public static String getDataSource(IKwaiMediaPlayer player) {
        return "";
    }
}
