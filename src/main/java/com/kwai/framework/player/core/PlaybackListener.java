package com.kwai.framework.player.core;

/** A listener of a player's playback; the wrapper carries it from player to player. */
public interface PlaybackListener {
}
