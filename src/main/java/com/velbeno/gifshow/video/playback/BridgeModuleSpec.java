package com.velbeno.gifshow.video.playback;

/** The log that PlaybackStatsUtil.reportRate takes; no caller reads a member. */
public class BridgeModuleSpec {
}
