// Stands in for the Kwai player engine's media player: no decoder here, so probing a file never finds HDR.
package com.kwai.video.player.kwai_player;

public class KwaiMediaPlayer {
    public static boolean isHdrFile(String path) {
        return false;
    }
}
