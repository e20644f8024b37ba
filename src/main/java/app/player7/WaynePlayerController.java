/*
 * Gives access to an IWaynePlayer and its PlayerState and exposes pause, start and toggle.
 * getPlayer is synchronous and may return null. It is deprecated in favour of getPlayerRx, which
 * returns a non-null RxJava Single that emits one value or an error.
 */
package app.player7;

import com.kwai.video.wayne.player.main.IWaynePlayer;
import com.kwai.video.wayne.player.main.PlayerState;

import io.reactivex.Single;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.Deprecated;
import kotlin.Metadata;
import kotlin.ReplaceWith;

@Metadata
public interface WaynePlayerController {
    /**
     * May return null, so callers must check before use.
     */
    @Nullable
    PlayerState getPlayerState();

    @Deprecated(message = "建议使用异步的方式来做，该方式如果获取不到没有任何实际影响的话，可以继续使用，否则建议做一个替换", replaceWith = @ReplaceWith(expression = "this.getPlayerRx", imports = {}))
    @Nullable
    IWaynePlayer getPlayer();

    @NotNull
    Single<IWaynePlayer> getPlayerRx();

    @NotNull
    Single<IWaynePlayer> getPlayerRxPossibleNull();

    void pause();

    void start();

    void toggle();
}
