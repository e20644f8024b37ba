/*
 * Player contract built on VideoEntry: playback control (prepareAsync, pause, stop), state and
 * duration queries, a SheetParams listener and player info, and a BaseInitModule config.
 */
package app.nsr.api;

import app.view.layout.SheetParams;

import app.base2.VideoEntry;

import com.kwai.framework.init.BaseInitModule;

public interface MediaSessionHost extends VideoEntry {
    boolean isPlaying();

    void stop();

    void setListener(SheetParams listener);

    void prepareAsync();

Boolean getCacheResult();

    int getRetryCount();

    boolean isLive();

    void pause();

    long getDurationMs();

    boolean isBuffering();

    SheetParams getPlayerInfo();

    BaseInitModule getConfig();

}
