// Stand-in for the Kwai live player SDK's factory: a plain controller that keeps play state, mute and listeners without pulling a stream.
package com.kwai.video.waynelive.wayneplayer;

import com.kwai.video.player.IKwaiMediaPlayer;
import com.kwai.video.player.IMediaPlayer;
import com.kwai.video.waynelive.LivePlayerController;
import com.kwai.video.waynelive.LivePlayerParam;
import com.kwai.video.waynelive.LivePlayerState;
import com.kwai.video.waynelive.LiveRestartReason;
import com.kwai.video.waynelive.datasource.LiveDataSource;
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
        private final LiveDataSource dataSource;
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
            notifyState(LivePlayerState.PLAYING);
        }

        @Override
        public void stopPlay() {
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
    }
}
