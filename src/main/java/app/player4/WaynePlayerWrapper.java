/*
 * Adapts one player, built from WayneBuildData by WaynePlayerFactory, to the PlayerWrapper
 * interface so callers drive it through that fixed contract. Almost every method first lets
 * PatchProxy supply the result and returns it if so; otherwise it forwards the call to the player
 * unchanged. Listener setters forward to the player's add methods and removers to the matching
 * remove methods, so registration is undone by passing the same instance to the remove call.
 * setAutoPlay is expressed as a cache mode, and reset goes through retryPlayback. getDuration and
 * getBufferingPercent are the only methods that read the player without the PatchProxy check.
 */
package app.player4;

import android.graphics.SurfaceTexture;
import android.view.Surface;
import android.view.SurfaceHolder;

import com.kwai.kds.player.PlayerWrapper;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.kwai.video.cache.AwesomeCacheCallback;
import com.kwai.video.player.IMediaPlayer;
import com.kwai.video.wayne.player.builder.WayneBuildData;
import com.kwai.video.wayne.player.listeners.OnPlayerLoadingChangedListener;
import com.kwai.video.wayne.player.listeners.OnProgressChangeListener;
import com.kwai.video.wayne.player.main.IWaynePlayer;
import com.kwai.video.wayne.player.main.PlayerState;
import com.kwai.video.wayne.player.main.WaynePlayerFactory;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.common.util.NullChecks;

/**
 * Wayne 播放器封装
 */
public final class WaynePlayerWrapper implements PlayerWrapper {
    /**
     * The single delegate, created in the constructor and never replaced, so every call below acts
     * on this one player for the wrapper's whole life.
     */
    public final IWaynePlayer player;

    public WaynePlayerWrapper(@NotNull WayneBuildData buildData) {
        NullChecks.checkNotNullParameter(buildData, "buildData");
        // The player is created eagerly here, and a null result fails the expression check at
        // construction rather than on first use.
        IWaynePlayer player = WaynePlayerFactory.createPlayer(buildData);
        NullChecks.checkNotNullExpressionValue(player, "WaynePlayerFactory.createPlayer(buildData)");
        this.player = player;
    }

    @Override
    public int getVideoWidth() {
        // PatchProxy returns the PatchProxyResult class itself as its 'not handled' marker. Any
        // other value is taken as the answer and narrowed through Number, so any boxed numeric
        // type is accepted.
        Object apply = PatchProxy.apply(this, WaynePlayerWrapper.class, "1");
        if (apply != PatchProxyResult.class) {
            return ((Number) apply).intValue();
        }
        // Unpatched, the width comes straight from the player with no caching or adjustment in
        // this wrapper.
        return this.player.getVideoWidth();
    }

    @Override
    public int getVideoHeight() {
        Object apply = PatchProxy.apply(this, WaynePlayerWrapper.class, "2");
        if (apply != PatchProxyResult.class) {
            return ((Number) apply).intValue();
        }
        return this.player.getVideoHeight();
    }

    @Override
    public int getVideoSarNum() {
        // The same marker check guards each numeric getter below. Only the unboxing differs:
        // intValue for int results, longValue for long ones.
        Object apply = PatchProxy.apply(this, WaynePlayerWrapper.class, "3");
        if (apply != PatchProxyResult.class) {
            return ((Number) apply).intValue();
        }
        return this.player.getVideoSarNum();
    }

    @Override
    public int getVideoSarDen() {
        Object apply = PatchProxy.apply(this, WaynePlayerWrapper.class, "4");
        if (apply != PatchProxyResult.class) {
            return ((Number) apply).intValue();
        }
        return this.player.getVideoSarDen();
    }

    @Override
    @Nullable
    public PlayerState getPlayerState() {
        // A patched value is cast directly to PlayerState. The unpatched path returns the player's
        // state as-is and may be null, as annotated.
        Object apply = PatchProxy.apply(this, WaynePlayerWrapper.class, "5");
        if (apply != PatchProxyResult.class) {
            return (PlayerState) apply;
        }
        return this.player.getState();
    }

    @Override
    public long getPlayedDuration() {
        Object apply = PatchProxy.apply(this, WaynePlayerWrapper.class, "6");
        if (apply != PatchProxyResult.class) {
            return ((Number) apply).longValue();
        }
        // Forwards to getKernalPlayedDuration rather than getCurrentPosition, so the two values
        // come from separate player calls.
        return this.player.getKernalPlayedDuration();
    }

    @Override
    public void setOnPreparedListener(@Nullable IMediaPlayer.OnPreparedListener onPreparedListener) {
        // A set call here registers through the player's add method instead of replacing a single
        // slot field in this wrapper. The matching remove method below is how it is undone.
        if (PatchProxy.applyVoidOneRefs(onPreparedListener, this, WaynePlayerWrapper.class, "7")) {
            return;
        }
        this.player.addOnPreparedListener(onPreparedListener);
    }

    @Override
    public void removeOnPreparedListener(@Nullable IMediaPlayer.OnPreparedListener onPreparedListener) {
        // Null listeners are passed through without a check in this pair and in the pairs below
        // it; only the loading-changed pair checks for null.
        if (PatchProxy.applyVoidOneRefs(onPreparedListener, this, WaynePlayerWrapper.class, "8")) {
            return;
        }
        this.player.removeOnPreparedListener(onPreparedListener);
    }

    @Override
    public void setOnVideoSizeChangedListener(@Nullable IMediaPlayer.OnVideoSizeChangedListener onVideoSizeChangedListener) {
        if (PatchProxy.applyVoidOneRefs(onVideoSizeChangedListener, this, WaynePlayerWrapper.class, "9")) {
            return;
        }
        this.player.addOnVideoSizeChangedListener(onVideoSizeChangedListener);
    }

    @Override
    public void removeOnVideoSizeChangedListener(@Nullable IMediaPlayer.OnVideoSizeChangedListener onVideoSizeChangedListener) {
        if (PatchProxy.applyVoidOneRefs(onVideoSizeChangedListener, this, WaynePlayerWrapper.class, "10")) {
            return;
        }
        this.player.removeOnVideoSizeChangedListener(onVideoSizeChangedListener);
    }

    @Override
    public void setOnCompletionListener(@Nullable IMediaPlayer.OnCompletionListener onCompletionListener) {
        if (PatchProxy.applyVoidOneRefs(onCompletionListener, this, WaynePlayerWrapper.class, "11")) {
            return;
        }
        this.player.addOnCompletionListener(onCompletionListener);
    }

    @Override
    public void removeOnCompletionListener(@Nullable IMediaPlayer.OnCompletionListener onCompletionListener) {
        if (PatchProxy.applyVoidOneRefs(onCompletionListener, this, WaynePlayerWrapper.class, "12")) {
            return;
        }
        this.player.removeOnCompletionListener(onCompletionListener);
    }

    @Override
    public void setOnErrorListener(@Nullable IMediaPlayer.OnErrorListener onErrorListener) {
        if (PatchProxy.applyVoidOneRefs(onErrorListener, this, WaynePlayerWrapper.class, "13")) {
            return;
        }
        this.player.addOnErrorListener(onErrorListener);
    }

    @Override
    public void removeOnErrorListener(@Nullable IMediaPlayer.OnErrorListener onErrorListener) {
        if (PatchProxy.applyVoidOneRefs(onErrorListener, this, WaynePlayerWrapper.class, "14")) {
            return;
        }
        this.player.removeOnErrorListener(onErrorListener);
    }

    @Override
    public void setOnInfoListener(@Nullable IMediaPlayer.OnInfoListener onInfoListener) {
        if (PatchProxy.applyVoidOneRefs(onInfoListener, this, WaynePlayerWrapper.class, "15")) {
            return;
        }
        this.player.addOnInfoListener(onInfoListener);
    }

    @Override
    public void removeOnInfoListener(@Nullable IMediaPlayer.OnInfoListener onInfoListener) {
        if (PatchProxy.applyVoidOneRefs(onInfoListener, this, WaynePlayerWrapper.class, "16")) {
            return;
        }
        this.player.removeOnInfoListener(onInfoListener);
    }

    @Override
    public void setOnSeekCompleteListener(@Nullable IMediaPlayer.OnSeekCompleteListener onSeekCompleteListener) {
        if (PatchProxy.applyVoidOneRefs(onSeekCompleteListener, this, WaynePlayerWrapper.class, "17")) {
            return;
        }
        this.player.addOnSeekCompleteListener(onSeekCompleteListener);
    }

    @Override
    public void removeOnSeekCompleteListener(@Nullable IMediaPlayer.OnSeekCompleteListener onSeekCompleteListener) {
        if (PatchProxy.applyVoidOneRefs(onSeekCompleteListener, this, WaynePlayerWrapper.class, "18")) {
            return;
        }
        this.player.removeOnSeekCompleteListener(onSeekCompleteListener);
    }

    @Override
    public void setOnBufferingUpdateListener(@Nullable IMediaPlayer.OnBufferingUpdateListener onBufferingUpdateListener) {
        if (PatchProxy.applyVoidOneRefs(onBufferingUpdateListener, this, WaynePlayerWrapper.class, "19")) {
            return;
        }
        this.player.addOnBufferingUpdateListener(onBufferingUpdateListener);
    }

    @Override
    public void removeOnBufferingUpdateListener(@Nullable IMediaPlayer.OnBufferingUpdateListener onBufferingUpdateListener) {
        if (PatchProxy.applyVoidOneRefs(onBufferingUpdateListener, this, WaynePlayerWrapper.class, "20")) {
            return;
        }
        this.player.removeOnBufferingUpdateListener(onBufferingUpdateListener);
    }

    @Override
    public void addOnProgressChangeListener(@Nullable OnProgressChangeListener onProgressChangeListener) {
        if (PatchProxy.applyVoidOneRefs(onProgressChangeListener, this, WaynePlayerWrapper.class, "21")) {
            return;
        }
        this.player.addOnProgressChangeListener(onProgressChangeListener);
    }

    @Override
    public void removeOnProgressChangeListener(@Nullable OnProgressChangeListener onProgressChangeListener) {
        if (PatchProxy.applyVoidOneRefs(onProgressChangeListener, this, WaynePlayerWrapper.class, "22")) {
            return;
        }
        this.player.removeOnProgressChangeListener(onProgressChangeListener);
    }

    @Override
    public void addOnPlayerLoadingChangedListener(@NotNull OnPlayerLoadingChangedListener onPlayerLoadingChangedListener) {
        if (PatchProxy.applyVoidOneRefs(onPlayerLoadingChangedListener, this, WaynePlayerWrapper.class, "23")) {
            return;
        }
        // Unlike the other listener methods, a null listener here fails the parameter check before
        // reaching the player.
        NullChecks.checkNotNullParameter(onPlayerLoadingChangedListener, "listener");
        this.player.addOnPlayerLoadingChangedListener(onPlayerLoadingChangedListener);
    }

    @Override
    public void removeOnPlayerLoadingChangedListener(@NotNull OnPlayerLoadingChangedListener onPlayerLoadingChangedListener) {
        if (PatchProxy.applyVoidOneRefs(onPlayerLoadingChangedListener, this, WaynePlayerWrapper.class, "24")) {
            return;
        }
        NullChecks.checkNotNullParameter(onPlayerLoadingChangedListener, "listener");
        this.player.removeOnPlayerLoadingChangedListener(onPlayerLoadingChangedListener);
    }


    @Override
    public void setScreenOnWhilePlaying(boolean screenOnWhilePlaying) {
        // Boolean settings use PatchProxy's boolean variant, so the argument is handed over
        // without boxing before the player is called.
        if (PatchProxy.applyVoidBoolean(WaynePlayerWrapper.class, "25", this, screenOnWhilePlaying)) {
            return;
        }
        this.player.setScreenOnWhilePlaying(screenOnWhilePlaying);
    }

    @Override
    public void setAudioStreamType(int streamtype) {
    }

    @Override
    public void setAutoPlay(boolean autoPlay) {
        if (PatchProxy.applyVoidBoolean(WaynePlayerWrapper.class, "26", this, autoPlay)) {
            return;
        }
        // Autoplay is expressed only through the cache mode: true selects mode 0 and false selects
        // mode 4. Neither branch calls start(), so starting playback stays with the caller.
        if (autoPlay) {
            this.player.getAspectAwesomeCache().setCacheMode(0);
        } else {
            this.player.getAspectAwesomeCache().setCacheMode(4);
        }
    }

    @Override
    public void setAwesomeCacheCallback(@NotNull AwesomeCacheCallback awesomeCacheCallback) {
        if (PatchProxy.applyVoidOneRefs(awesomeCacheCallback, this, WaynePlayerWrapper.class, "27")) {
            return;
        }
        // A null callback is rejected here before anything is registered on the player.
        NullChecks.checkNotNullParameter(awesomeCacheCallback, "awesomeCacheCallback");
        this.player.addAwesomeCallBack(awesomeCacheCallback);
    }

    @Override
    public void prepareAsync() {
        if (PatchProxy.applyVoid(this, WaynePlayerWrapper.class, "28")) {
            return;
        }
        // Preparation is only requested here and the call returns without waiting; readiness
        // arrives through any prepared listener registered earlier.
        this.player.prepareAsync();
    }

    @Override
    public long getCurrentPosition() {
        Object apply = PatchProxy.apply(this, WaynePlayerWrapper.class, "29");
        if (apply != PatchProxyResult.class) {
            return ((Number) apply).longValue();
        }
        // Position comes from the player on every call; nothing is stored in the wrapper between
        // calls.
        return this.player.getCurrentPosition();
    }

    @Override
    public void setVideoScalingMode(int mode) {
        if (PatchProxy.applyVoidInt(WaynePlayerWrapper.class, "30", this, mode)) {
            return;
        }
        this.player.setVideoScalingMode(mode);
    }

    @Override
    public void setLooping(boolean isLooping) {
        if (PatchProxy.applyVoidBoolean(WaynePlayerWrapper.class, "31", this, isLooping)) {
            return;
        }
        this.player.setLooping(isLooping);
    }

    @Override
    public void pause() {
        if (PatchProxy.applyVoid(this, WaynePlayerWrapper.class, "32")) {
            return;
        }
        this.player.pause();
    }

    @Override
    public void start() {
        if (PatchProxy.applyVoid(this, WaynePlayerWrapper.class, "33")) {
            return;
        }
        this.player.start();
    }

    @Override
    public void setPlayerMute(boolean playerMute) {
        if (PatchProxy.applyVoidBoolean(WaynePlayerWrapper.class, "34", this, playerMute)) {
            return;
        }
        this.player.setPlayerMute(playerMute);
    }

    @Override
    public int getVideoAlphaType() {
        Object apply = PatchProxy.apply(this, WaynePlayerWrapper.class, "36");
        if (apply != PatchProxyResult.class) {
            return ((Number) apply).intValue();
        }
        return this.player.getVideoAlphaType();
    }

    @Override
    public void setVolume(float left, float right) {
        // Left and right volumes are forwarded exactly as given; no clamping or mixing happens in
        // this wrapper.
        if (PatchProxy.applyVoidFloatFloat(WaynePlayerWrapper.class, "35", this, left, right)) {
            return;
        }
        this.player.setVolume(left, right);
    }

    @Override
    public void retryPlayback() {
        if (PatchProxy.applyVoid(this, WaynePlayerWrapper.class, "37")) {
            return;
        }
        // The fixed reason string "error" is passed on every retry, and reset() reaches the player
        // through this same path.
        this.player.retryPlayback("error");
    }

    @Override
    public void setSpeed(float speed) {
        if (PatchProxy.applyVoidFloat(WaynePlayerWrapper.class, "38", this, speed)) {
            return;
        }
        // Speed is passed through unchanged; any range check is left to the player.
        this.player.setSpeed(speed);
    }

    @Override
    @Nullable
    public String getVodStatJson() {
        Object apply = PatchProxy.apply(this, WaynePlayerWrapper.class, "40");
        if (apply != PatchProxyResult.class) {
            return (String) apply;
        }
        this.player.getLastVideoPts();
        return this.player.getVodStatJson();
    }

    @Override
    public void seekTo(long position) {
        if (PatchProxy.applyVoidLong(WaynePlayerWrapper.class, "39", this, position)) {
            return;
        }
        // The target position is forwarded unchanged, with no bounds check against getDuration
        // here.
        this.player.seekTo(position);
    }

    @Override
    public void setDisplay(@Nullable SurfaceHolder surfaceHolder) {
        if (PatchProxy.applyVoidOneRefs(surfaceHolder, this, WaynePlayerWrapper.class, "41")) {
            return;
        }
        // setDisplay, setSurface and setSurfaceTexture each forward one output target, and the
        // wrapper keeps no reference to any of them. Releasing a previously passed surface is
        // therefore not done here.
        this.player.setDisplay(surfaceHolder);
    }

    @Override
    public void stepFrame() {
        if (PatchProxy.applyVoid(this, WaynePlayerWrapper.class, "42")) {
            return;
        }
        this.player.stepFrame();
    }

    @Override
    public void setSurface(@Nullable Surface surface) {
        if (PatchProxy.applyVoidOneRefs(surface, this, WaynePlayerWrapper.class, "43")) {
            return;
        }
        this.player.setSurface(surface);
    }

    @Override
    public void setSurfaceTexture(@Nullable SurfaceTexture surfaceTexture) {
        if (PatchProxy.applyVoidOneRefs(surfaceTexture, this, WaynePlayerWrapper.class, "44")) {
            return;
        }
        // The texture is handed to the player as-is, with no change to its ownership. Releasing it
        // stays with whoever created it, such as the surface holder's releaseSurfaceTexture.
        this.player.setSurfaceTexture(surfaceTexture);
    }

    @Override
    public void releaseAsync() {
        if (PatchProxy.applyVoid(this, WaynePlayerWrapper.class, "45")) {
            return;
        }
        // Release is delegated to the player's asynchronous release, and the method returns
        // without waiting. The final player field still points at the same instance afterwards.
        this.player.releaseAsync();
    }

    @Override
    public long getDuration() {
        // getDuration and getBufferingPercent skip the PatchProxy check and always read the player
        // directly.
        return this.player.getDuration();
    }

    @Override
    public int getBufferingPercent() {
        return this.player.getBufferingPercent();
    }

    @Override
    public void reset() {
        // Reset clears nothing in this wrapper; it restarts through retryPlayback, including that
        // method's PatchProxy check.
        retryPlayback();
    }
}
