/*
 * Callback interface for player events, each method tagged @PlayerEvent: state and playing
 * changes, preparation, errors with an optional RetryInfo, and info carrying an IMediaPlayer and
 * two ints.
 */
package app.player7;

import com.kwai.video.player.IMediaPlayer;
import com.kwai.video.wayne.player.main.PlayerState;
import com.kwai.video.wayne.player.main.RetryInfo;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import playerannotation.PlayerEvent;

import kotlin.Deprecated;
import kotlin.Metadata;

@Metadata
public interface WaynePlayerListener {
    /**
     * Its message warns that listening here while calling other player APIs can leave state
     * callbacks out of order.
     */
    @Deprecated(message = "中间件重构后，state为一个不推荐的使用接口，请直接使用wayne player相关推荐接口，监听此接口，调用播放器其他api需要注意，可能让播放器状态回调错乱")
    @PlayerEvent
    void onStateChanged(@NotNull PlayerState state);

    @PlayerEvent
    void onPlayingChanged(boolean playing);

    @PlayerEvent
    void onPrepared();

    /**
     * retryInfo may be null, so implementations must check it before reading it.
     */
    @PlayerEvent
    void onWayneError(@Nullable RetryInfo retryInfo);

    /**
     * player may be null; what and extra are plain ints with no meaning defined in this interface.
     */
    @PlayerEvent
    void onInfo(@Nullable IMediaPlayer player, int what, int extra);
}
