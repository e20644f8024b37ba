// Stand-in for the Kwai Wayne player SDK's player interface.
package com.kwai.video.wayne.player.main;

import android.graphics.SurfaceTexture;
import android.view.Surface;
import android.view.SurfaceHolder;

import com.kwai.video.cache.AwesomeCacheCallback;
import com.kwai.video.player.IKwaiMediaPlayer;
import com.kwai.video.player.IMediaPlayer;
import com.kwai.video.wayne.player.builder.WayneBuildData;
import com.kwai.video.wayne.player.listeners.OnPlayerLoadingChangedListener;
import com.kwai.video.wayne.player.listeners.OnPlayerStateChangedListener;
import com.kwai.video.wayne.player.listeners.OnProgressChangeListener;
import com.kwai.video.wayne.player.listeners.OnQualityChangeListener;
import com.kwai.video.wayne.player.listeners.OnSurfaceChangedListener;
import com.kwai.video.wayne.player.listeners.OnWayneErrorListener;
import com.kwai.video.wayne.player.logreport.DataReporter;

import playerlistener.CdnEventLogCallback;

public interface IWaynePlayer extends IMediaPlayerApi {
    interface AspectAwesomeCache {
        void setCacheMode(int mode);
    }

    AspectAwesomeCache getAspectAwesomeCache();

    int getBufferingPercent();

    void prepareAsync();

    void start();

    void pause();

    void stop();

    void releaseAsync();

    void retryPlayback(String reason);

    void seekTo(long position);

    void stepFrame();

    long getCurrentPosition();

    long getDuration();

    long getKernalPlayedDuration();

    long getLastVideoPts();

    PlayerState getState();

    boolean isPlaying();

    boolean isPaused();

    boolean isBuffering();

    boolean isVideoRenderingStart();

    boolean isAudioRenderingStart();

    int getVideoWidth();

    int getVideoHeight();

    int getVideoSarNum();

    int getVideoSarDen();

    int getVideoAlphaType();

    void setLooping(boolean looping);

    void setPlayerMute(boolean mute);

    void setVolume(float left, float right);

    void setSpeed(float speed);

    float getSpeed(float defaultSpeed);

    void setScreenOnWhilePlaying(boolean screenOn);

    void setVideoScalingMode(int mode);

    void setViewSize(int width, int height);

    void setMediacodecDummyEnable(boolean enable);

    void useDumySurface(boolean enable);

    void setAPJoySoundSwitchStatus(boolean enable);

    void setKwaivppExtJson(int type, String json);

    void setDisplay(SurfaceHolder holder);

    void setSurface(Surface surface);

    void setSurfaceTexture(SurfaceTexture surfaceTexture);

    Surface getSurface();

    IKwaiMediaPlayer getKernelPlayer();

    WayneBuildData getWaynePlayerBuildData();

    int getRetryCount();

    String getRetryDebugInfo();

    String getVodStatJson();

    String getBriefVodStatJson();

    String getCurrentTranscodeType();

    String getOuterLogTag();

    int getUserRepresentationId();

    Object getExtra(String key);

    void putExtra(String key, Object value);

    void removeExtra(String key);

    void addTraceKV(String key, String value);

    void addAwesomeCallBack(AwesomeCacheCallback callback);

    void removeAwesomeCallBack(AwesomeCacheCallback callback);

    void registerPlayerStateChangedListener(OnPlayerStateChangedListener listener);

    void unregisterPlayerStateChangedListener(OnPlayerStateChangedListener listener);

    void addOnWayneErrorListener(OnWayneErrorListener listener);

    // The stand-in player loads no CDN, so it has no CDN events to log.
    default void setCdnEventLogCallBack(CdnEventLogCallback callback) {
    }

    void removeOnWayneErrorListener(OnWayneErrorListener listener);

    void addOnPlayerLoadingChangedListener(OnPlayerLoadingChangedListener listener);

    void removeOnPlayerLoadingChangedListener(OnPlayerLoadingChangedListener listener);

    void addOnProgressChangeListener(OnProgressChangeListener listener);

    void removeOnProgressChangeListener(OnProgressChangeListener listener);

    void addOnPreparedListener(IMediaPlayer.OnPreparedListener listener);

    void removeOnPreparedListener(IMediaPlayer.OnPreparedListener listener);

    void addOnCompletionListener(IMediaPlayer.OnCompletionListener listener);

    void removeOnCompletionListener(IMediaPlayer.OnCompletionListener listener);

    void addOnErrorListener(IMediaPlayer.OnErrorListener listener);

    void removeOnErrorListener(IMediaPlayer.OnErrorListener listener);

    void addOnInfoListener(IMediaPlayer.OnInfoListener listener);

    void removeOnInfoListener(IMediaPlayer.OnInfoListener listener);

    void addOnSeekCompleteListener(IMediaPlayer.OnSeekCompleteListener listener);

    void removeOnSeekCompleteListener(IMediaPlayer.OnSeekCompleteListener listener);

    void addOnBufferingUpdateListener(IMediaPlayer.OnBufferingUpdateListener listener);

    void removeOnBufferingUpdateListener(IMediaPlayer.OnBufferingUpdateListener listener);

    void addOnVideoSizeChangedListener(IMediaPlayer.OnVideoSizeChangedListener listener);

    void removeOnVideoSizeChangedListener(IMediaPlayer.OnVideoSizeChangedListener listener);

    void addOnDecodeFirstFrameListener(IMediaPlayer.OnDecodeFirstFrameListener listener);

    void removeOnDecodeFirstFrameListener(IMediaPlayer.OnDecodeFirstFrameListener listener);

    void addOnFftDataCaptureListener(IMediaPlayer.OnFftDataCaptureListener listener);

    void removeOnFftDataCaptureListener(IMediaPlayer.OnFftDataCaptureListener listener);

    void addOnSurfaceChangedListener(OnSurfaceChangedListener listener);

    void removeOnSurfaceChangedListener(OnSurfaceChangedListener listener);

    void addOnQualityChangedListener(OnQualityChangeListener listener);

    void removeOnQualityChangedListener(OnQualityChangeListener listener);

    void setRepresentation(int representationId);

    void setKwaivppFilters(int mode, String filters);

    /** Told of the end-of-playback report when the player is released. */
    void addDataReporter(DataReporter reporter);
}
