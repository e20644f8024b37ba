package com.kwai.framework.player.helper;

public class PlayerPlaybackHelper {
    public volatile boolean renderStarted;

    public void setRenderStarted(boolean renderStarted) {
        this.renderStarted = renderStarted;
    }

    public volatile boolean playing;

    public void onPlayStart() {
        this.playing = true;
    }

    public void onPlayStop() {
        this.playing = false;
    }
}
