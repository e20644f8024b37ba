/*
 * Player API extended with listener registration, a second async prepare entry point, source
 * switching with a timeout, and read-only retry and source-index state.
 */
package com.kwai.framework.player.multisource;

import com.kwai.framework.player.core.KwaiPlayerApi;

public interface MultiSourceMediaPlayer extends KwaiPlayerApi {
    void addListener(MultiSourceListener listener);
    void prepareAsync2() throws IllegalStateException;
    PlaySourceSwitcher.PlaySource getCurrentSource();
    int getRetryCount();
    void removeListener(MultiSourceListener listener);
    void switchSource(PlaySourceSwitcher switcher, long timeout);
    String getRetryDebugInfo();
    int getSourceIndex();
}
