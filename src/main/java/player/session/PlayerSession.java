package player.session;

import kotlin.Metadata;

import com.kwai.video.wayne.player.main.IWaynePlayer;

import org.jetbrains.annotations.NotNull;

import player.key.SessionKey;

@Metadata
public interface PlayerSession {
    void attachPlayer(@NotNull IWaynePlayer player);
    void bindPlayer(@NotNull IWaynePlayer player);
    void release();
    @qn3.b_2
    void onSessionKeyUpdate(@NotNull SessionKey sessionKey, boolean after);
    @qn3.b_2
    void onSessionExtra(@NotNull SessionExtra extra);
    void reset();
}
