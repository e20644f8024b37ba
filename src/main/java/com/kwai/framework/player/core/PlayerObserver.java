package com.kwai.framework.player.core;

/** An observer of a player; the wrapper carries it from player to player. */
public interface PlayerObserver {
}
