// Stand-in for the Kwai live player SDK's player controller.
package com.kwai.video.waynelive;

import android.view.Surface;

import app.cdn.CdnLogger;

import com.kwai.video.player.IKwaiMediaPlayer;
import com.kwai.video.player.IMediaPlayer;
import com.kwai.video.waynelive.listeners.LiveLoadingListener;
import com.kwai.video.waynelive.listeners.LivePlayerBufferListener;
import com.kwai.video.waynelive.listeners.LivePlayerErrorListener;
import com.kwai.video.waynelive.listeners.LivePlayerRenderListener;
import com.kwai.video.waynelive.datasource.LiveDataSource;
import com.kwai.video.waynelive.datasource.LiveUrlSwitchListener;
import com.kwai.video.waynelive.listeners.LivePlayerCompleteListener;
import com.kwai.video.waynelive.listeners.LivePlayerQosLogListener;
import com.kwai.video.waynelive.listeners.LivePlayerStateChangeListener;
import com.kwai.video.waynelive.qosmoniter.LivePlayerQosListener;
import com.kwai.video.waynelive.quality.LiveQualityItem;
import com.velbeno.gifshow.live.widget.LivePlayTextureView;

public interface LivePlayerController {
    void startPlay();

    void stopPlay();

    void restartPlay(LiveRestartReason reason);

    void destroy();

    void mute();

    void unMute();

    void setPlayerReleaseReason(int reason);

    IKwaiMediaPlayer getLiveMediaPlayer();

    int getTotalRetryCount();

    int getVideoWidth();

    int getVideoHeight();

    boolean isEnableWebRTCManifest();

    boolean isLiveDataSourceContainsWebRTC();

    void addStateChangeListener(LivePlayerStateChangeListener listener);

    void removeStateChangeListener(LivePlayerStateChangeListener listener);

    void addRenderListener(LivePlayerRenderListener listener);

    void removeRenderListener(LivePlayerRenderListener listener);

    void addOnVideoSizeChangedListener(IMediaPlayer.OnVideoSizeChangedListener listener);

    void removeOnVideoSizeChangedListener(IMediaPlayer.OnVideoSizeChangedListener listener);

    void addLivePlayerErrorListener(LivePlayerErrorListener listener);

    void removeLivePlayerErrorListener(LivePlayerErrorListener listener);

    void addBufferListener(LivePlayerBufferListener listener);

    void addLoadingListener(LiveLoadingListener listener);

    void setTextureView(LivePlayTextureView textureView, boolean keepLastFrame);

    LivePlayUrlInfo getCurrentPlayUrlInfo();

    LiveQualityItem getCurrentLiveQualityItem();

    void addLiveUrlSwitchListener(LiveUrlSwitchListener listener);

    void removeLiveUrlSwitchListener(LiveUrlSwitchListener listener);

    void addQosMonitorListener(LivePlayerQosListener listener);

    void removeQosMonitorListener(LivePlayerQosListener listener);

    void setLivePlayerQosLogListener(LivePlayerQosLogListener listener);

    void setCdnLoggerCallback(CdnLogger logger);

    boolean isPlaying();

    void setSurface(Surface surface);

    long getPlayDuration();

    void clearAllListener();

    void updateDataSource(LiveDataSource dataSource);

    void addOnCompletionListener(LivePlayerCompleteListener listener);
}
