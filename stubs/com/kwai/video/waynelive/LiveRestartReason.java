// Stand-in for the Kwai live player SDK's restart reasons.
package com.kwai.video.waynelive;

public enum LiveRestartReason {
    PULL_STREAM_FAIL,
    ANCHOR_FALL_BACK,
    UPDATE_FULL_CONFIG
}
