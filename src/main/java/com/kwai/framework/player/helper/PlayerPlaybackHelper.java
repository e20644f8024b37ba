package com.kwai.framework.player.helper;

public class PlayerPlaybackHelper {
    public volatile boolean renderStarted;

    public void setRenderStarted(boolean renderStarted) {
        this.renderStarted = renderStarted;
    }
}
