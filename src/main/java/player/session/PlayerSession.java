/*
 * Player session lifecycle: attaching or binding a player, releasing and resetting it, plus
 * default-method hooks for session key updates and extra session data.
 */
package player.session;

import kotlin.jvm.JvmDefault;

import kotlin.Metadata;

import com.kwai.video.wayne.player.main.IWaynePlayer;

import org.jetbrains.annotations.NotNull;

import sessionkey.SessionKey;

@Metadata
public interface PlayerSession {
    void attachPlayer(@NotNull IWaynePlayer player);
    void bindPlayer(@NotNull IWaynePlayer player);
    void release();
    @JvmDefault
    void onSessionKeyUpdate(@NotNull SessionKey sessionKey, boolean after);
    @JvmDefault
    void onSessionExtra(@NotNull SessionExtra extra);
    void reset();
}
