package com.velbeno.gifshow.gamecenter.api.pluginimpl;

/**
 * The game center plugin's entry; queued calls are replayed on it once the plugin is installed.
 */
public interface GameCenterPlugin {
}
