package com.velbeno.gifshow.video.playback;

/** The player that PlaybackStatsUtil.reportRate takes; no caller reads a member. */
public class BridgeConfigMapImpl {
}
