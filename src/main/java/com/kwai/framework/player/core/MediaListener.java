package com.kwai.framework.player.core;

/** A listener of the media a player plays; the wrapper carries it from player to player. */
public interface MediaListener {
}
