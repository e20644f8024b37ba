// Stand-in for the Kwai live player SDK's factory: a plain controller that keeps play state, mute and listeners without pulling a stream.
package com.kwai.video.waynelive.wayneplayer;

import android.os.SystemClock;
import android.view.Surface;

import app.cdn.CdnLogger;

import com.kuaishou.android.live.model.LiveAdaptiveManifest;
import com.kwai.video.player.IKwaiMediaPlayer;
import com.kwai.video.player.IMediaPlayer;
import com.kwai.video.waynelive.LivePlayerController;
import com.kwai.video.waynelive.LivePlayUrlInfo;
import com.kwai.video.waynelive.LivePlayerParam;
import com.kwai.video.waynelive.LivePlayerState;
import com.kwai.video.waynelive.LiveRestartReason;
import com.kwai.video.waynelive.datasource.LiveDataSource;
import com.kwai.video.waynelive.datasource.LiveUrlSwitchListener;
import com.kwai.video.waynelive.listeners.LivePlayerCompleteListener;
import com.kwai.video.waynelive.listeners.LivePlayerQosLogListener;
import com.kwai.video.waynelive.qosmoniter.LivePlayerQosListener;
import com.kwai.video.waynelive.quality.LiveQualityItem;
import com.kwai.video.waynelive.listeners.LiveLoadingListener;
import com.kwai.video.waynelive.listeners.LivePlayerBufferListener;
import com.kwai.video.waynelive.listeners.LivePlayerErrorListener;
import com.kwai.video.waynelive.listeners.LivePlayerRenderListener;
import com.kwai.video.waynelive.listeners.LivePlayerStateChangeListener;
import com.velbeno.gifshow.live.widget.LivePlayTextureView;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

public final class WayneLivePlayerFactory {
    public static LivePlayerController createWayneLivePlayer(LiveDataSource dataSource, LivePlayerParam param) {
        return new PlainLivePlayerController(dataSource, param);
    }

    public static LivePlayerController createWayneLivePlayer(LivePlayTextureView textureView, LiveDataSource dataSource, LivePlayerParam param) {
        PlainLivePlayerController controller = new PlainLivePlayerController(dataSource, param);
        controller.setTextureView(textureView, false);
        return controller;
    }

    static final class PlainLivePlayerController implements LivePlayerController {
        private LiveDataSource dataSource;
        private final Set<LiveUrlSwitchListener> urlSwitchListeners = new CopyOnWriteArraySet<>();
        private final Set<LivePlayerQosListener> qosListeners = new CopyOnWriteArraySet<>();
        private final Set<LivePlayerCompleteListener> completeListeners = new CopyOnWriteArraySet<>();
        private LivePlayerQosLogListener qosLogListener;
        private CdnLogger cdnLogger;
        private Surface surface;
        private boolean playing;
        private long playStartTime;
        private long playDuration;
        private final LivePlayerParam param;
        private final Set<LivePlayerStateChangeListener> stateListeners = new CopyOnWriteArraySet<>();
        private final Set<LivePlayerRenderListener> renderListeners = new CopyOnWriteArraySet<>();
        private final Set<IMediaPlayer.OnVideoSizeChangedListener> sizeListeners = new CopyOnWriteArraySet<>();
        private final Set<LivePlayerErrorListener> errorListeners = new CopyOnWriteArraySet<>();
        private final Set<LivePlayerBufferListener> bufferListeners = new CopyOnWriteArraySet<>();
        private final Set<LiveLoadingListener> loadingListeners = new CopyOnWriteArraySet<>();
        private LivePlayTextureView textureView;
        private boolean muted;
        private int releaseReason;
        private int retryCount;

        PlainLivePlayerController(LiveDataSource dataSource, LivePlayerParam param) {
            this.dataSource = dataSource;
            this.param = param;
        }

        private void notifyState(LivePlayerState state) {
            for (LivePlayerStateChangeListener listener : stateListeners) {
                listener.onStateChange(state);
            }
        }

        @Override
        public void startPlay() {
            if (!playing) {
                playing = true;
                playStartTime = SystemClock.elapsedRealtime();
            }
            notifyState(LivePlayerState.PLAYING);
        }

        @Override
        public void stopPlay() {
            if (playing) {
                playing = false;
                playDuration += SystemClock.elapsedRealtime() - playStartTime;
            }
            notifyState(LivePlayerState.STOP);
        }

        @Override
        public void restartPlay(LiveRestartReason reason) {
            retryCount++;
            notifyState(LivePlayerState.PLAYING);
        }

        @Override
        public void destroy() {
            stopPlay();
            stateListeners.clear();
            renderListeners.clear();
            sizeListeners.clear();
            errorListeners.clear();
            bufferListeners.clear();
            loadingListeners.clear();
            urlSwitchListeners.clear();
            qosListeners.clear();
            completeListeners.clear();
            qosLogListener = null;
            cdnLogger = null;
            textureView = null;
        }

        @Override
        public void mute() {
            muted = true;
        }

        @Override
        public void unMute() {
            muted = false;
        }

        @Override
        public void setPlayerReleaseReason(int reason) {
            releaseReason = reason;
        }

        @Override
        public IKwaiMediaPlayer getLiveMediaPlayer() {
            return null;
        }

        @Override
        public int getTotalRetryCount() {
            return retryCount;
        }

        @Override
        public int getVideoWidth() {
            return 0;
        }

        @Override
        public int getVideoHeight() {
            return 0;
        }

        @Override
        public boolean isEnableWebRTCManifest() {
            return false;
        }

        @Override
        public boolean isLiveDataSourceContainsWebRTC() {
            return dataSource != null && !dataSource.mWebRTCAdaptiveManifests.isEmpty();
        }

        @Override
        public void addStateChangeListener(LivePlayerStateChangeListener listener) {
            stateListeners.add(listener);
        }

        @Override
        public void removeStateChangeListener(LivePlayerStateChangeListener listener) {
            stateListeners.remove(listener);
        }

        @Override
        public void addRenderListener(LivePlayerRenderListener listener) {
            renderListeners.add(listener);
        }

        @Override
        public void removeRenderListener(LivePlayerRenderListener listener) {
            renderListeners.remove(listener);
        }

        @Override
        public void addOnVideoSizeChangedListener(IMediaPlayer.OnVideoSizeChangedListener listener) {
            sizeListeners.add(listener);
        }

        @Override
        public void removeOnVideoSizeChangedListener(IMediaPlayer.OnVideoSizeChangedListener listener) {
            sizeListeners.remove(listener);
        }

        @Override
        public void addLivePlayerErrorListener(LivePlayerErrorListener listener) {
            errorListeners.add(listener);
        }

        @Override
        public void removeLivePlayerErrorListener(LivePlayerErrorListener listener) {
            errorListeners.remove(listener);
        }

        @Override
        public void addBufferListener(LivePlayerBufferListener listener) {
            bufferListeners.add(listener);
        }

        @Override
        public void addLoadingListener(LiveLoadingListener listener) {
            loadingListeners.add(listener);
        }

        @Override
        public void setTextureView(LivePlayTextureView textureView, boolean keepLastFrame) {
            this.textureView = textureView;
        }

        /** The url info of the data source: its first adaptive manifest when it has one; the stand-in resolves no DNS. */
        @Override
        public LivePlayUrlInfo getCurrentPlayUrlInfo() {
            if (dataSource != null && !dataSource.mLiveAdaptiveManifests.isEmpty()) {
                Object first = dataSource.mLiveAdaptiveManifests.get(0);
                LiveAdaptiveManifest manifest = first instanceof LiveAdaptiveManifest ? (LiveAdaptiveManifest) first : null;
                return new LivePlayUrlInfo(LivePlayUrlInfo.DataSourceType.ADAPTIVE_MANIFESTS, null, manifest,
                        manifest == null ? null : manifest.mHost, true, false);
            }
            if (dataSource != null && !dataSource.mMultiResolutionPlayUrls.isEmpty()) {
                return new LivePlayUrlInfo(LivePlayUrlInfo.DataSourceType.MULTI_RESOLUTION, null, null, null, false, false);
            }
            return new LivePlayUrlInfo(LivePlayUrlInfo.DataSourceType.NORMAL_CDN, null, null, null, false, false);
        }

        /** The stand-in plays one quality. */
        @Override
        public LiveQualityItem getCurrentLiveQualityItem() {
            return LiveQualityItem.StandardQuality();
        }

        @Override
        public void addLiveUrlSwitchListener(LiveUrlSwitchListener listener) {
            urlSwitchListeners.add(listener);
        }

        @Override
        public void removeLiveUrlSwitchListener(LiveUrlSwitchListener listener) {
            urlSwitchListeners.remove(listener);
        }

        @Override
        public void addQosMonitorListener(LivePlayerQosListener listener) {
            qosListeners.add(listener);
        }

        @Override
        public void removeQosMonitorListener(LivePlayerQosListener listener) {
            qosListeners.remove(listener);
        }

        @Override
        public void setLivePlayerQosLogListener(LivePlayerQosLogListener listener) {
            qosLogListener = listener;
        }

        @Override
        public void setCdnLoggerCallback(CdnLogger logger) {
            cdnLogger = logger;
        }

        @Override
        public boolean isPlaying() {
            return playing;
        }

        @Override
        public void setSurface(Surface surface) {
            this.surface = surface;
        }

        /** Milliseconds played, counting the running span. */
        @Override
        public long getPlayDuration() {
            return playDuration + (playing ? SystemClock.elapsedRealtime() - playStartTime : 0L);
        }

        @Override
        public void clearAllListener() {
            stateListeners.clear();
            renderListeners.clear();
            sizeListeners.clear();
            errorListeners.clear();
            bufferListeners.clear();
            loadingListeners.clear();
            urlSwitchListeners.clear();
            qosListeners.clear();
            completeListeners.clear();
            qosLogListener = null;
        }

        @Override
        public void updateDataSource(LiveDataSource dataSource) {
            this.dataSource = dataSource;
        }

        @Override
        public void addOnCompletionListener(LivePlayerCompleteListener listener) {
            completeListeners.add(listener);
        }
    }
}
