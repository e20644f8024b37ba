// Stand-in for the Kwai player kit's play-or-not tracker: keeps whether a player is really showing video and tells its listener on each change.
package com.kwai.library.kwaiplayerkit.framework.statistics;

import com.kwai.video.wayne.player.main.IWaynePlayer;

public class PlayerPlayOrNotHelper {
    public interface PlayStateListener {
        void onPlayingChanged(boolean playing);

        void onPlayFixTrigger();
    }

    public final IWaynePlayer player;
    public final PlayStateListener playStateListener;
    public boolean loading;
    public boolean renderingStarted;
    public int lastPlayerState;
    private boolean playing;

    public PlayerPlayOrNotHelper(IWaynePlayer player, PlayStateListener playStateListener) {
        this.player = player;
        this.playStateListener = playStateListener;
    }

    public void notifyPlayState(String reason, int code, boolean isPlaying) {
        if (playing != isPlaying) {
            playing = isPlaying;
            playStateListener.onPlayingChanged(isPlaying);
        }
    }

    /** Idle (0), error (8) and released (9) end playback and the rendering seen so far. */
    public void onPlayerState(int state) {
        if (state == 0 || state == 8 || state == 9) {
            renderingStarted = false;
            loading = false;
            notifyPlayState("state", state, false);
        }
    }
}
