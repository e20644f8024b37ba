// Stand-in for the Wayne player SDK's factory: a plain player that keeps state, position and listeners without decoding media.
package com.kwai.video.wayne.player.main;

import android.graphics.SurfaceTexture;
import android.os.SystemClock;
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
import com.kwai.player.qos.KwaiPlayerResultQos;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

public class WaynePlayerFactory {
    public static IWaynePlayer createPlayer(WayneBuildData buildData) {
        return new PlainWaynePlayer(buildData);
    }

    static class PlainWaynePlayer implements IWaynePlayer, IWaynePlayer.AspectAwesomeCache {
        private final WayneBuildData buildData;
        private final Set<Object> listeners = new CopyOnWriteArraySet<>();
        private final Map<String, Object> extras = new HashMap<>();
        private PlayerState state = PlayerState.Idle;
        private long basePosition;
        private long playStartedAt;
        private long playedDuration;
        private float speed = 1.0f;
        private boolean looping;
        private int cacheMode;
        private int retryCount;
        private Surface surface;
        private int representationId = -1;

        PlainWaynePlayer(WayneBuildData buildData) {
            this.buildData = buildData;
        }

        private void setState(PlayerState newState) {
            if (state == PlayerState.Playing) {
                long elapsed = SystemClock.elapsedRealtime() - playStartedAt;
                basePosition += (long) (elapsed * speed);
                playedDuration += elapsed;
            }
            state = newState;
            playStartedAt = SystemClock.elapsedRealtime();
            for (Object l : listeners) {
                if (l instanceof OnPlayerStateChangedListener) {
                    ((OnPlayerStateChangedListener) l).onStateChanged(newState);
                }
            }
        }

        @Override public AspectAwesomeCache getAspectAwesomeCache() { return this; }
        @Override public void setCacheMode(int mode) { cacheMode = mode; }
        @Override public int getBufferingPercent() { return state == PlayerState.Idle ? 0 : 100; }
        @Override public void prepareAsync() { setState(PlayerState.Preparing); setState(PlayerState.Prepared); }
        @Override public void start() { if (state != PlayerState.Released) setState(PlayerState.Playing); }
        @Override public void pause() { if (state == PlayerState.Playing) setState(PlayerState.Paused); }
        @Override public void stop() { setState(PlayerState.Idle); basePosition = 0; }
        @Override public void releaseAsync() {
            setState(PlayerState.Released);
            for (Object l : listeners) {
                if (l instanceof DataReporter) {
                    ((DataReporter) l).report(new KwaiPlayerResultQos());
                }
            }
            listeners.clear();
        }
        @Override public void retryPlayback(String reason) { retryCount++; setState(PlayerState.Preparing); setState(PlayerState.Prepared); }
        @Override public void seekTo(long position) { basePosition = Math.max(0, position); playStartedAt = SystemClock.elapsedRealtime(); }
        @Override public void stepFrame() { }
        @Override public long getCurrentPosition() {
            return state == PlayerState.Playing ? basePosition + (long) ((SystemClock.elapsedRealtime() - playStartedAt) * speed) : basePosition;
        }
        @Override public long getDuration() { return 0; }
        @Override public long getKernalPlayedDuration() {
            return state == PlayerState.Playing ? playedDuration + SystemClock.elapsedRealtime() - playStartedAt : playedDuration;
        }
        @Override public long getLastVideoPts() { return getCurrentPosition(); }
        @Override public PlayerState getState() { return state; }
        @Override public boolean isPlaying() { return state == PlayerState.Playing; }
        @Override public boolean isPaused() { return state == PlayerState.Paused; }
        @Override public boolean isBuffering() { return false; }
        @Override public boolean isVideoRenderingStart() { return false; }
        @Override public boolean isAudioRenderingStart() { return false; }
        @Override public int getVideoWidth() { return 0; }
        @Override public int getVideoHeight() { return 0; }
        @Override public int getVideoSarNum() { return 1; }
        @Override public int getVideoSarDen() { return 1; }
        @Override public int getVideoAlphaType() { return 0; }
        @Override public void setLooping(boolean looping) { this.looping = looping; }
        @Override public void setPlayerMute(boolean mute) { }
        @Override public void setVolume(float left, float right) { }
        @Override public void setSpeed(float speed) { setState(state); this.speed = speed; }
        @Override public float getSpeed(float defaultSpeed) { return speed; }
        @Override public void setScreenOnWhilePlaying(boolean screenOn) { }
        @Override public void setVideoScalingMode(int mode) { }
        @Override public void setViewSize(int width, int height) { }
        @Override public void setMediacodecDummyEnable(boolean enable) { }
        @Override public void useDumySurface(boolean enable) { }
        @Override public void setAPJoySoundSwitchStatus(boolean enable) { }
        @Override public void setKwaivppExtJson(int type, String json) { }
        @Override public void setDisplay(SurfaceHolder holder) { surface = holder == null ? null : holder.getSurface(); }
        @Override public void setSurface(Surface surface) {
            this.surface = surface;
            for (Object l : listeners) {
                if (l instanceof OnSurfaceChangedListener) {
                    ((OnSurfaceChangedListener) l).onSurfaceChanged(surface);
                }
            }
        }
        @Override public void setSurfaceTexture(SurfaceTexture surfaceTexture) { setSurface(surfaceTexture == null ? null : new Surface(surfaceTexture)); }
        @Override public Surface getSurface() { return surface; }
        @Override public IKwaiMediaPlayer getKernelPlayer() { return null; }
        @Override public WayneBuildData getWaynePlayerBuildData() { return buildData; }
        @Override public int getRetryCount() { return retryCount; }
        @Override public String getRetryDebugInfo() { return "retry=" + retryCount; }
        @Override public String getVodStatJson() { return "{}"; }
        @Override public String getBriefVodStatJson() { return "{}"; }
        @Override public String getCurrentTranscodeType() { return ""; }
        @Override public String getOuterLogTag() { return "WaynePlayer"; }
        @Override public int getUserRepresentationId() { return representationId; }
        @Override public void setRepresentation(int id) { representationId = id; }
        @Override public void setKwaivppFilters(int mode, String filters) { extras.put("kwaivpp_filters", filters); }
        @Override public void addOnSurfaceChangedListener(OnSurfaceChangedListener l) { listeners.add(l); }
        @Override public void removeOnSurfaceChangedListener(OnSurfaceChangedListener l) { listeners.remove(l); }
        // the stand-in plays one quality: no switch to report
        @Override public void addOnQualityChangedListener(OnQualityChangeListener l) { listeners.add(l); }
        @Override public void removeOnQualityChangedListener(OnQualityChangeListener l) { listeners.remove(l); }
        @Override public void addDataReporter(DataReporter reporter) { listeners.add(reporter); }
        @Override public Object getExtra(String key) { return extras.get(key); }
        @Override public void putExtra(String key, Object value) { extras.put(key, value); }
        @Override public void removeExtra(String key) { extras.remove(key); }
        @Override public void addTraceKV(String key, String value) { extras.put(key, value); }
        @Override public void addAwesomeCallBack(AwesomeCacheCallback callback) { listeners.add(callback); }
        @Override public void removeAwesomeCallBack(AwesomeCacheCallback callback) { listeners.remove(callback); }
        @Override public void registerPlayerStateChangedListener(OnPlayerStateChangedListener l) { listeners.add(l); }
        @Override public void unregisterPlayerStateChangedListener(OnPlayerStateChangedListener l) { listeners.remove(l); }
        @Override public void addOnWayneErrorListener(OnWayneErrorListener l) { listeners.add(l); }
        @Override public void removeOnWayneErrorListener(OnWayneErrorListener l) { listeners.remove(l); }
        @Override public void addOnPlayerLoadingChangedListener(OnPlayerLoadingChangedListener l) { listeners.add(l); }
        @Override public void removeOnPlayerLoadingChangedListener(OnPlayerLoadingChangedListener l) { listeners.remove(l); }
        @Override public void addOnProgressChangeListener(OnProgressChangeListener l) { listeners.add(l); }
        @Override public void removeOnProgressChangeListener(OnProgressChangeListener l) { listeners.remove(l); }
        @Override public void addOnPreparedListener(IMediaPlayer.OnPreparedListener l) { listeners.add(l); }
        @Override public void removeOnPreparedListener(IMediaPlayer.OnPreparedListener l) { listeners.remove(l); }
        @Override public void addOnCompletionListener(IMediaPlayer.OnCompletionListener l) { listeners.add(l); }
        @Override public void removeOnCompletionListener(IMediaPlayer.OnCompletionListener l) { listeners.remove(l); }
        @Override public void addOnErrorListener(IMediaPlayer.OnErrorListener l) { listeners.add(l); }
        @Override public void removeOnErrorListener(IMediaPlayer.OnErrorListener l) { listeners.remove(l); }
        @Override public void addOnInfoListener(IMediaPlayer.OnInfoListener l) { listeners.add(l); }
        @Override public void removeOnInfoListener(IMediaPlayer.OnInfoListener l) { listeners.remove(l); }
        @Override public void addOnSeekCompleteListener(IMediaPlayer.OnSeekCompleteListener l) { listeners.add(l); }
        @Override public void removeOnSeekCompleteListener(IMediaPlayer.OnSeekCompleteListener l) { listeners.remove(l); }
        @Override public void addOnBufferingUpdateListener(IMediaPlayer.OnBufferingUpdateListener l) { listeners.add(l); }
        @Override public void removeOnBufferingUpdateListener(IMediaPlayer.OnBufferingUpdateListener l) { listeners.remove(l); }
        @Override public void addOnVideoSizeChangedListener(IMediaPlayer.OnVideoSizeChangedListener l) { listeners.add(l); }
        @Override public void removeOnVideoSizeChangedListener(IMediaPlayer.OnVideoSizeChangedListener l) { listeners.remove(l); }
        @Override public void addOnDecodeFirstFrameListener(IMediaPlayer.OnDecodeFirstFrameListener l) { listeners.add(l); }
        @Override public void removeOnDecodeFirstFrameListener(IMediaPlayer.OnDecodeFirstFrameListener l) { listeners.remove(l); }
        @Override public void addOnFftDataCaptureListener(IMediaPlayer.OnFftDataCaptureListener l) { listeners.add(l); }
        @Override public void removeOnFftDataCaptureListener(IMediaPlayer.OnFftDataCaptureListener l) { listeners.remove(l); }
    }
}
