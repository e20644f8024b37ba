package com.kwai.framework.player.core;

import module.BridgeConfig;

import android.graphics.SurfaceTexture;
import android.view.Surface;

import com.kwai.video.cache.AwesomeCacheCallback;
import com.kwai.video.player.IKwaiMediaPlayer;
import com.kwai.video.player.IMediaPlayer;
import com.kwai.video.wayne.player.listeners.OnPlayerLoadingChangedListener;
import com.kwai.video.wayne.player.listeners.OnProgressChangeListener;
import com.kwai.video.wayne.player.main.IWaynePlayer;

import java.util.Map;

import app.player.qos.QosStatSink;
import listeners.InternalListener;
import release.ReleaseCallback;

public interface KwaiPlayerApi {
    interface PlayerEventListener {
        void onStateChanged(int state);
    }

    void prepareAsync();

    void start();

    void pause();

    void stop();

    void seekTo(long msec);

    long getCurrentPosition();

    long getDuration();

    int getState();

    boolean isPrepared();

    boolean isPlaying();

    boolean isPaused();

    boolean isBuffering();

    boolean isVideoRenderingStart();

    void setLooping(boolean looping);

    void setVolume(float leftVolume, float rightVolume);

    void setSpeed(float speed);

    void setScreenOnWhilePlaying(boolean screenOn);

    void enableMediacodecDummy(boolean enable);

    Surface getSurface();

    void setSurface(Surface surface);

    void setSurfaceTexture(SurfaceTexture surfaceTexture);

    void releaseAsync(ReleaseCallback callback);

    IKwaiMediaPlayer getIKwaiMediaPlayer();

    IWaynePlayer getWaynePlayer();

    /** The hooks below are optional: a player without such events keeps no such listeners. */
    default void addPlayerEventListener(PlayerEventListener listener) {
    }

    default void removePlayerEventListener(PlayerEventListener listener) {
    }

    void addOnPreparedListener(IMediaPlayer.OnPreparedListener listener);

    void addOnCompletionListener(IMediaPlayer.OnCompletionListener listener);

    void addOnErrorListener(IMediaPlayer.OnErrorListener listener);

    void addOnInfoListener(IMediaPlayer.OnInfoListener listener);

    void removeOnInfoListener(IMediaPlayer.OnInfoListener listener);

    void addOnBufferingUpdateListener(IMediaPlayer.OnBufferingUpdateListener listener);

    void removeOnBufferingUpdateListener(IMediaPlayer.OnBufferingUpdateListener listener);

    void addOnVideoSizeChangedListener(IMediaPlayer.OnVideoSizeChangedListener listener);

    void removeOnPreparedListener(IMediaPlayer.OnPreparedListener listener);

    void removeOnCompletionListener(IMediaPlayer.OnCompletionListener listener);

    void addOnSeekCompleteListener(IMediaPlayer.OnSeekCompleteListener listener);

    void removeOnSeekCompleteListener(IMediaPlayer.OnSeekCompleteListener listener);

    void removeOnErrorListener(IMediaPlayer.OnErrorListener listener);

    void addOnDecodeFirstFrameListener(IMediaPlayer.OnDecodeFirstFrameListener listener);

    void removeOnDecodeFirstFrameListener(IMediaPlayer.OnDecodeFirstFrameListener listener);

    void addOnFftDataCaptureListener(IMediaPlayer.OnFftDataCaptureListener listener);

    void removeOnFftDataCaptureListener(IMediaPlayer.OnFftDataCaptureListener listener);

    void removeOnVideoSizeChangedListener(IMediaPlayer.OnVideoSizeChangedListener listener);

    void addOnProgressChangeListener(OnProgressChangeListener listener);

    void removeOnProgressChangeListener(OnProgressChangeListener listener);

    void addLoadingListener(OnPlayerLoadingChangedListener listener);

    void removeLoadingListener(OnPlayerLoadingChangedListener listener);

    void addAwesomeCallBack(AwesomeCacheCallback callback);

    void removeAwesomeCallBack(AwesomeCacheCallback callback);

    QosStatSink getLogger();

    /** The set-up the player reports under (play type, business name); a player that keeps none ignores it. */
    default void setModuleSpec(BridgeConfig config) {
    }

    String getCurrentTranscodeType();

    boolean isPreparing();

    boolean isAudioRenderingStart();

    void release();

    void setPlayerMute(boolean isMuted);

    boolean setDataSource(String path);

    boolean setDataSource(String path, Map<String, String> headers);

    void setKwaivppFilters(int mode, String filters);

    <T> T putExtra(String name, Object value);

    <T> T getExtra(String name);

    <T> T removeExtra(String name);

    String getBriefVodStatJson();

    String getVodStatJson();

    boolean isSupportedPlayback();

    /** Code 5 is the completed state (see getState). */
    default boolean isCompleted() {
        return getState() == 5;
    }

    default void setMuted(boolean muted) {
        setPlayerMute(muted);
    }

    default void setPlaybackMode(int mode) {
    }

    default int getVideoRotation() {
        return 0;
    }

    /** "-1": no playback session. */
    default String getSessionId() {
        return "-1";
    }

    default void addInternalListener(InternalListener listener) {
    }

    default void addMediaListener(MediaListener listener) {
    }

    default void removeMediaListener(MediaListener listener) {
    }

    default void addPlaybackListener(PlaybackListener listener) {
    }

    default void removePlaybackListener(PlaybackListener listener) {
    }

    default void addObserver(PlayerObserver observer) {
    }

    default void removeObserver(PlayerObserver observer) {
    }

    default void addStateListener(PlayerStateListener listener) {
    }

    default void removeStateListener(PlayerStateListener listener) {
    }
}
