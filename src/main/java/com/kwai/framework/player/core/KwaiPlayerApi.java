package com.kwai.framework.player.core;

import android.graphics.SurfaceTexture;
import android.view.Surface;

import com.kwai.video.player.IKwaiMediaPlayer;
import com.kwai.video.player.IMediaPlayer;
import com.kwai.video.wayne.player.main.IWaynePlayer;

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

    void addPlayerEventListener(PlayerEventListener listener);

    void removePlayerEventListener(PlayerEventListener listener);

    void addOnPreparedListener(IMediaPlayer.OnPreparedListener listener);

    void addOnCompletionListener(IMediaPlayer.OnCompletionListener listener);

    void addOnErrorListener(IMediaPlayer.OnErrorListener listener);

    void addOnInfoListener(IMediaPlayer.OnInfoListener listener);

    void removeOnInfoListener(IMediaPlayer.OnInfoListener listener);

    void addOnBufferingUpdateListener(IMediaPlayer.OnBufferingUpdateListener listener);

    void removeOnBufferingUpdateListener(IMediaPlayer.OnBufferingUpdateListener listener);

    void addOnVideoSizeChangedListener(IMediaPlayer.OnVideoSizeChangedListener listener);
}
