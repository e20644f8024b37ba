/*
 * reportRate accepts a player, a log spec and a rate, but its body is empty.
 */
package app.nsr.api;

public final class PlaybackStatsUtil {

    public static void reportRate(
            com.velbeno.gifshow.video.playback.BridgeConfigMapImpl player,
            com.velbeno.gifshow.video.playback.BridgeModuleSpec log,
            double rate
    ) {
    }
}
