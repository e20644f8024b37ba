package com.kwai.framework.player.core;

/** Told when the player seeks. */
public interface PlayerStateListener {
    void onSeek();
}
