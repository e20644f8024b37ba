/*
 * Service contract for a player: initialization, touch handling with an optional ShareModel, play
 * event reporting, a playability check on nullable PlaybackParams, and play state updates.
 */
package app.feed.contract;

import org.jetbrains.annotations.Nullable;

import plugin3.Service2;

import share.ShareModel;

import feedmodel.PlaybackParams;

/**
 * 播放器控制接口
 */
public interface PlayerController extends Service2 {
    void init();

    boolean handleTouch(int eventType, @Nullable ShareModel shareModel, boolean isUserAction);

    void reportPlayEvent(@Nullable String eventName, int eventType, @Nullable String paramString);

    boolean canPlay(@Nullable PlaybackParams playbackParams);

    void updatePlayState(int playerState, int sourceType, boolean b);
}
