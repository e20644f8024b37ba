/*
 * Static methods that each take a WaynePlayerListener plus the arguments of one of its
 * @PlayerEvent callbacks, one method per callback. The listener parameter is @NotNull for
 * dispatchStateChanged, @Nullable for dispatchWayneError and dispatchInfo, and unannotated
 * elsewhere.
 */
package app.player7;

import com.kwai.video.player.IMediaPlayer;
import com.kwai.video.wayne.player.main.PlayerState;
import com.kwai.video.wayne.player.main.RetryInfo;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import playerannotation.PlayerEvent;

import kotlin.Deprecated;

public final class PlayerEventDispatcher {
    @PlayerEvent
    public static void dispatchPlayingChanged(WaynePlayerListener listener, boolean playing) {
    }

    /**
     * Deprecated in the same terms as WaynePlayerListener.onStateChanged, so new code should not
     * rely on state events.
     */
    @Deprecated(message = "中间件重构后，state为一个不推荐的使用接口，请直接使用wayne player相关推荐接口，监听此接口，调用播放器其他api需要注意，可能让播放器状态回调错乱")
    @PlayerEvent
    public static void dispatchStateChanged(@NotNull WaynePlayerListener listener, PlayerState state) {
    }

    @PlayerEvent
    public static void dispatchPrepared(WaynePlayerListener listener) {
    }

    @PlayerEvent
    public static void dispatchWayneError(@Nullable WaynePlayerListener listener, RetryInfo retryInfo) {
    }

    /**
     * Both listener and the player-typed callback arguments may be null in the info path.
     */
    @PlayerEvent
    public static void dispatchInfo(@Nullable WaynePlayerListener listener, IMediaPlayer player, int what, int extra) {
    }
}
