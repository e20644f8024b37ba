/*
 * Contract for a media player: playback control, output targets, size and position queries,
 * lifecycle, and listener registration. An implementation gets a surface, holder or texture to
 * draw on, is prepared with prepareAsync, is driven with start, pause, seekTo and stepFrame, and
 * is freed with releaseAsync. Callbacks use the IMediaPlayer and wayne listener types. Most
 * listener kinds have a set or add method paired with a remove method, so a caller can detach what
 * it attached.
 */
package com.kwai.kds.player;

import android.graphics.SurfaceTexture;
import android.view.Surface;
import android.view.SurfaceHolder;

import com.kwai.video.cache.AwesomeCacheCallback;
import com.kwai.video.player.IMediaPlayer;
import com.kwai.video.wayne.player.listeners.OnPlayerLoadingChangedListener;
import com.kwai.video.wayne.player.listeners.OnProgressChangeListener;
import com.kwai.video.wayne.player.main.PlayerState;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface PlayerWrapper {
  void setPlayerMute(boolean mute);

  void start();

  void pause();

  void stepFrame();

  void setSpeed(float speed);

  void setAudioStreamType(int streamType);

  void setScreenOnWhilePlaying(boolean screenOn);

  /**
   * These are three alternative ways to give the player an output, and each accepts null.
   */
  void setSurface(@Nullable Surface surface);

  void setDisplay(@Nullable SurfaceHolder holder);

  void setSurfaceTexture(@Nullable SurfaceTexture surfaceTexture);

  /**
   * Left and right channel gains are set separately.
   */
  void setVolume(float leftVolume, float rightVolume);

  void setLooping(boolean looping);

  long getCurrentPosition();

  long getDuration();

  /**
   * Sample aspect ratio as a numerator and denominator pair; for example, 4 over 3 on a
   * 1440-pixel-wide frame gives a display width of 1920.
   */
  int getVideoSarNum();

  int getVideoSarDen();

  int getVideoWidth();

  int getVideoHeight();

  int getBufferingPercent();

  @Nullable
  PlayerState getPlayerState();

  void setVideoScalingMode(int mode);

  /**
   * Declared to throw the unchecked IllegalStateException, so callers can catch it around a seek.
   */
  void seekTo(long msec) throws IllegalStateException;

  /**
   * Returns without waiting; readiness is reported to the listener passed to
   * setOnPreparedListener.
   */
  void prepareAsync();

  void reset();

  void releaseAsync();

  /**
   * May return null, so callers must check the value before using it.
   */
  @Nullable
  String getVodStatJson();

  void setAutoPlay(boolean autoPlay);

  void addOnPlayerLoadingChangedListener(@NotNull OnPlayerLoadingChangedListener listener);

  void removeOnPlayerLoadingChangedListener(@NotNull OnPlayerLoadingChangedListener listener);

  void addOnProgressChangeListener(@Nullable OnProgressChangeListener listener);

  void removeOnProgressChangeListener(@Nullable OnProgressChangeListener listener);

  void setOnBufferingUpdateListener(@Nullable IMediaPlayer.OnBufferingUpdateListener onBufferingUpdateListener);

  void removeOnBufferingUpdateListener(@Nullable IMediaPlayer.OnBufferingUpdateListener onBufferingUpdateListener);

  void setOnCompletionListener(@Nullable IMediaPlayer.OnCompletionListener onCompletionListener);

  void removeOnCompletionListener(@Nullable IMediaPlayer.OnCompletionListener onCompletionListener);

  void setOnErrorListener(@Nullable IMediaPlayer.OnErrorListener onErrorListener);

  void removeOnErrorListener(@Nullable IMediaPlayer.OnErrorListener onErrorListener);

  void setOnInfoListener(@Nullable IMediaPlayer.OnInfoListener onInfoListener);

  void removeOnInfoListener(@Nullable IMediaPlayer.OnInfoListener onInfoListener);

  void setOnPreparedListener(@Nullable IMediaPlayer.OnPreparedListener onPreparedListener);

  void removeOnPreparedListener(@Nullable IMediaPlayer.OnPreparedListener onPreparedListener);

  void setOnSeekCompleteListener(@Nullable IMediaPlayer.OnSeekCompleteListener onSeekCompleteListener);

  void removeOnSeekCompleteListener(@Nullable IMediaPlayer.OnSeekCompleteListener onSeekCompleteListener);

  void setOnVideoSizeChangedListener(@Nullable IMediaPlayer.OnVideoSizeChangedListener onVideoSizeChangedListener);

  void removeOnVideoSizeChangedListener(@Nullable IMediaPlayer.OnVideoSizeChangedListener onVideoSizeChangedListener);

  /**
   * Unlike the other listeners, this callback has a setter but no remove method, and it must not
   * be null.
   */
  void setAwesomeCacheCallback(@NotNull AwesomeCacheCallback listener);

  long getPlayedDuration();

  int getVideoAlphaType();

  void retryPlayback();
}
