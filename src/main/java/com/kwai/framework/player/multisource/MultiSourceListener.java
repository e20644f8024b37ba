package com.kwai.framework.player.multisource;

import bridge.PlayerEvent;

/**
 * Callbacks for player events, source changes, retries and switch errors.
 */
public interface MultiSourceListener {

    void onPlayerEvent(PlayerEvent event);

    void onSourceChanged(PlaySourceSwitcher.PlaySource source);

    void onRetry(int count);

    void onSwitchError(int errorCode);
}
