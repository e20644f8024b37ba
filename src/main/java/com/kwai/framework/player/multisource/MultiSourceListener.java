/*
 * Callback contract through which a multi-source player reports player events, source changes,
 * retry counts, switch starts, switch error codes and retry errors to its observers.
 */
package com.kwai.framework.player.multisource;

import bridge.PlayerEvent;

import multisource.RetryErrorInfo;

public interface MultiSourceListener {

    void onPlayerEvent(PlayerEvent event);

    void onSourceChanged(PlaySourceSwitcher.PlaySource source);

    void onRetry(int count);

    void onSwitchError(int errorCode);

    void onStartSwitch(int type);

    void onError(RetryErrorInfo error);
}
