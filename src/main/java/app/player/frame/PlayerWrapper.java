/*
 * Adapts an IWaynePlayer to the VideoPlayer interface. Most calls pass straight to the wrapped
 * player, but hardware decode, surface reuse and kit name come from the ExtraInfo given at
 * construction. Surface changes are bracketed by the SurfaceChangeListener's before and after
 * callbacks. Player state changes reach a single StateListener through one internal listener.
 */
package app.player.frame;

import android.graphics.SurfaceTexture;
import android.view.Surface;

import com.kwai.video.player.IMediaPlayer;
import com.kwai.video.wayne.player.listeners.OnPlayerStateChangedListener;
import com.kwai.video.wayne.player.main.IWaynePlayer;
import com.kwai.video.wayne.player.main.PlayerState;

import playback.VideoPlayer;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class PlayerWrapper implements VideoPlayer {
    @NotNull
    public static final Companion Companion = new Companion(null);
    /**
     * Created once per wrapper, so the same instance is registered with the player and
     * unregistered from it. It reads stateListener as each event arrives, so swapping listeners
     * needs no new registration.
     */
    public final OnPlayerStateChangedListener stateChangedListener;
    public StateListener stateListener;
    @NotNull
    public final SurfaceChangeListener surfaceListener;

    @NotNull
    public IWaynePlayer player;

    @NotNull
    public ExtraInfo extraInfo;

    public PlayerWrapper(@NotNull IWaynePlayer mPlayer, @NotNull ExtraInfo extraInfo, @NotNull SurfaceChangeListener listener) {
        Intrinsics.checkNotNullParameter(mPlayer, "mPlayer");
        Intrinsics.checkNotNullParameter(extraInfo, "extraInfo");
        Intrinsics.checkNotNullParameter(listener, "listener");
        player = mPlayer;
        this.extraInfo = extraInfo;
        surfaceListener = listener;
        stateChangedListener = new OnPlayerStateChangedListener() {
            @Override
            public void onStateChanged(@NotNull PlayerState state) {
                Intrinsics.checkNotNullParameter(state, "state");
                StateListener listener = stateListener;
                if (listener != null) {
                    listener.onPlayerStateChanged();
                }
            }
        };
    }

    /**
     * Flags and kit name fixed when the player is wrapped; playerKitName stays unknown_playerkit
     * unless the creator sets it.
     */
    public static final class ExtraInfo {
        public boolean hardwareDecode;
        @NotNull
        public String playerKitName = "unknown_playerkit";
        public boolean reuseSurface;
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
        }
    }

    @Override
    public void addOnInfoListener(@NotNull IMediaPlayer.OnInfoListener listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        player.addOnInfoListener(listener);
    }

    @Override
    public void addTraceKV(@Nullable String key, @Nullable String value) {
        // Pairs with a null key or a null value are dropped rather than passed on.
        if (key != null && value != null) {
            player.addTraceKV(key, value);
        }
    }

    @Override
    public void enableMediacodecDummy(boolean enabled) {
        // The flag is passed to the player's useDumySurface switch.
        player.useDumySurface(enabled);
    }

    @Override
    @Nullable
    public Object getExtra(@NotNull String key) {
        Intrinsics.checkNotNullParameter(key, "key");
        return player.getExtra(key);
    }

    @Override
    @NotNull
    public String getPlayerKitName() {
        return extraInfo.playerKitName;
    }

    @Override
    @Nullable
    public Surface getSurface() {
        return player.getSurface();
    }

    @Override
    public boolean isBuffering() {
        return player.isBuffering();
    }

    @Override
    public boolean isHardwareDecode() {
        return extraInfo.hardwareDecode;
    }

    @Override
    public boolean isPaused() {
        return player.isPaused();
    }

    @Override
    public boolean isPlaying() {
        return player.isPlaying();
    }

    @Override
    public boolean isReleased() {
        // Counts as released only in the Released state; every other state counts as not released.
        return player.getState() == PlayerState.Released;
    }

    @Override
    public boolean isReuseSurface() {
        return extraInfo.reuseSurface;
    }

    @Override
    public boolean isVideoRenderingStart() {
        return player.isVideoRenderingStart();
    }

    @Override
    public void putExtra(@NotNull String key, @Nullable Object value) {
        Intrinsics.checkNotNullParameter(key, "key");
        // A null value removes the key, so putExtra(key, null) clears an extra instead of storing
        // null.
        if (value == null) {
            player.removeExtra(key);
        } else {
            player.putExtra(key, value);
        }
    }

    @Override
    public void removeOnInfoListener(@NotNull IMediaPlayer.OnInfoListener listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        player.removeOnInfoListener(listener);
    }

    @Override
    public void setKwaivppExtJson(int type, @Nullable String json) {
        player.setKwaivppExtJson(type, json);
    }

    /**
     * Each non-null call registers the same internal listener with the player again, and null
     * unregisters it, which stops relaying.
     */
    @Override
    public void setStateListener(@Nullable StateListener listener) {
        stateListener = listener;
        if (listener == null) {
            player.unregisterPlayerStateChangedListener(stateChangedListener);
        } else {
            player.registerPlayerStateChangedListener(stateChangedListener);
        }
    }

    @Override
    public void setSurface(@Nullable Surface surface) {
        // The callbacks run on the calling thread, immediately around the swap, so the perf
        // scheduler sees the swap's start and finish.
        surfaceListener.beforeSurfaceChange();
        player.setSurface(surface);
        surfaceListener.afterSurfaceChange();
    }

    @Override
    public void setSurfaceTexture(@Nullable SurfaceTexture surfaceTexture) {
        // Uses the same bracketing as setSurface, for texture-based output.
        surfaceListener.beforeSurfaceChange();
        player.setSurfaceTexture(surfaceTexture);
        surfaceListener.afterSurfaceChange();
    }

    @Override
    public void setViewSize(int width, int height) {
        player.setViewSize(width, height);
    }

    @Override
    public void stepFrame() {
        player.stepFrame();
    }

    @Override
    @NotNull
    public String toString() {
        // Appends the wrapped player to the default identity string, in the form ClassName@hash
        // [player].
        return super.toString() + " [" + player + ']';
    }
}
