// Stand-in for the Kwai live player SDK's state enum.
package com.kwai.video.waynelive;

public enum LivePlayerState {
    PREPARING,
    PLAYING,
    STOP
}
