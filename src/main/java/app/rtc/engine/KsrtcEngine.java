/*
 * Facade engine. Lifecycle events are recorded by the base class first, then forwarded to
 * rtcEngineCore and directorEngine in that order. Audio, video and stream settings go to
 * rtcEngineCore. Layout observers and session state go to rtcSession, while messages, playback
 * delay, start/stop and user info go straight to the AryaEngine. Layout caches are shared with
 * both the core and the director. All injected fields must be set before onCreate is called.
 */
package app.rtc.engine;

import androidx.annotation.NonNull;

import static app.audio.api.KeyValueLogKt.logKeyValue;
import static app.audio.api.KeyValueLogKt.logMessage;

import android.graphics.Bitmap;

import com.kuaishou.rtc.model.SnowRtcConstants;

import java.util.Set;

import arya.AryaEngine;
import config.RtcConfig;
import app.layout.LayoutCache;
import media.MediaOptions;
import observer.ChannelObserver;
import observer.LayoutObserver;
import observer.ViewerObserver;
import common.params.StringParams;
import pool.BufferPool;
import task.TaskHandle;

public class KsrtcEngine extends AbstractRtcEngine implements

        DirectorCallback,

        RtcSessionListener,

        RtcAudioApi, RtcStreamApi,
        StreamMessageSender {

    public RtcEngineCore rtcEngineCore;

    public Set<ViewerObserver> listeners;
    public TaskHandle taskHandle;

    public StringParams sourceTable;

    public KsrtcDirectorEngine directorEngine;
    public RtcSession rtcSession;
    public RtcConfig config;

    @Override
    public void onCreate(@NonNull AryaEngine engine) {
        // Base handling runs first, then the core and the director engine are each given the same
        // engine instance.
        super.onCreate(engine);
        logMessage("KSRTCEngine", "onCreate");
        rtcEngineCore.onCreate(engine);

        directorEngine.onCreate(engine);
    }

    @Override
    public void willConnect(String channelId) {
        // The base records the pending id and clears channelId before forwarding, so
        // getCurrentChannelId already reflects the new state while core and director react.
        super.willConnect(channelId);
        logKeyValue("KSRTCEngine", "willConnect",
                "pendingChannelId", channelId);
        rtcEngineCore.willConnect(channelId);
        directorEngine.willConnect(channelId);
    }

    @Override
    public void onConnect(String channelId) {
        super.onConnect(channelId);
        logKeyValue("KSRTCEngine", "onConnect",
                "channelId", channelId);
        rtcEngineCore.onConnect(channelId);
        directorEngine.onConnect(channelId);
    }

    @Override
    public void onDisconnect() {
        logKeyValue("KSRTCEngine", "onDisconnect",
                "channelId", channelId);
        rtcEngineCore.onDisconnect();
        directorEngine.onDisconnect();

        // No code in this method changes channelId, so the reset uses the id last set by
        // onConnect, or null if willConnect ran last.
        engine.resetChannel(channelId);
    }

    @Override
    public void release() {
        logMessage("KSRTCEngine", "release");

        // Teardown order is native engine, then observers, session, core and finally the
        // byte-array pool.
        engine.release();
        listeners.clear();

        rtcSession.clear();
        rtcEngineCore.release();

        bufferPool.close();
    }

    public BufferPool<byte[]> bufferPool;

    /**
     * The three setters below check rtcEngineCore for null and do nothing without it; the
     * remaining forwarding methods call it directly.
     */
    @Override
    public void setLocalAudioMuted(boolean muted) {
        if (rtcEngineCore != null) {
            rtcEngineCore.muteAudio(muted);
        }
    }

    @Override
    public void setLocalVideoMuted(boolean localVideoMuted) {
        if (rtcEngineCore != null) {
            rtcEngineCore.muteVideo(localVideoMuted);
        }
    }

    @Override
    public void setSpeakerEnabled(boolean enable) {
        if (rtcEngineCore != null) {
            rtcEngineCore.enableSpeakerphone(enable);
        }
    }

    @Override
    public void setMicrophoneEnabled(boolean enable) {
        rtcEngineCore.enableMicrophone(enable);
    }

    @Override
    public void setMediaOptions(MediaOptions options) {
        // Always passes a non-preview flag; updateMediaOptions lets the caller choose it.
        rtcEngineCore.updateMediaOptions(false, options);
    }

    @Override
    public void setPublishing(boolean published) {
        rtcEngineCore.setPublishing(published);
    }

    @Override
    public void setRecordingEnabled(boolean enabled) {
        rtcEngineCore.enableRecordingSelf(enabled);
    }

    @Override
    public void setAudioProfile(int profile) {
        rtcEngineCore.useAudioProfile(profile);
    }

    @Override
    public void setChannelObserver(ChannelObserver observer) {
        rtcEngineCore.setChannelObserver(observer);
    }

    @Override
    public void updateMediaOptions(boolean preview, MediaOptions options) {
        rtcEngineCore.updateMediaOptions(preview, options);
    }

    @Override
    public void setStreamMuted(@NonNull String index, boolean mute) {
        rtcEngineCore.setStreamMuted(index, mute);
    }

    @Override
    public int enableStream(@NonNull String streamIndex, boolean enable) {
        return rtcEngineCore.enableStream(streamIndex, enable);
    }

    @Override
    public void sendMetadata(byte[] data, SnowRtcConstants.MetadataType type) {
        rtcEngineCore.sendMetadata(data, type);
    }

    @Override
    public void pushVideoFrame(Bitmap bitmap, int sourceIndex) {
        // Frames are routed through directorEngine, which passes them to the engine with the same
        // source index.
        directorEngine.pushVideoFrame(bitmap, sourceIndex);
    }

    @Override
    public void setSyncTime(long syncTime) {
        rtcEngineCore.setSyncTime(syncTime);
    }

    @Override
    public void setVideoSize(int width, int height) {
        rtcEngineCore.setVideoSize(width, height);
    }

    @Override
    public void setVideoRange(int min, int max) {
        rtcEngineCore.setVideoRange(min, max);
    }

    @Override
    public int setWatermark(String watermarkPath, Bitmap bitmap) {
        return rtcEngineCore.setWatermark(watermarkPath, bitmap);
    }

    @Override
    public void setMuteFlags(boolean muteAudio, boolean muteVideo) {
        rtcEngineCore.setMuteFlags(muteAudio, muteVideo);
    }

    @Override
    public void setPlayoutVolume(int volume) {
        rtcEngineCore.setPlayoutVolume(volume);
    }

    @Override
    public void setBusinessScene(SnowRtcConstants.VoicePartyBusinessScene scene) {
        rtcEngineCore.setBusinessScene(scene);
    }

    @Override
    public int getVideoWidth() {
        return rtcEngineCore.getVideoWidth();
    }

    @Override
    public int getVideoHeight() {
        return rtcEngineCore.getVideoHeight();
    }

    @Override
    public int getFrameRate() {
        return rtcEngineCore.getFrameRate();
    }

    @Override
    public int getAudioLevel() {
        return rtcEngineCore.getAudioLevel();
    }

    @Override
    public void addLayoutObserver(@NonNull LayoutObserver layoutObserver) {
        rtcSession.addLayoutObserver(layoutObserver);
    }

    @Override
    public void removeLayoutObserver(@NonNull LayoutObserver layoutObserver) {
        rtcSession.removeLayoutObserver(layoutObserver);
    }

    @Override
    public int getSessionState() {
        return rtcSession.getState();
    }

    @Override
    public void start() {
        engine.start();
    }

    @Override
    public void stop() {
        engine.stop();
    }

    @Override
    public String getCurrentChannelId() {
        // In session state 1 the pending id is returned; in any other state, or with no session,
        // the confirmed id is returned. Example: after willConnect("a") in state 1 the result is
        // "a", although channelId is null.
        final String channelId = this.channelId;
        // in session state 1 the pending channel is reported
        if (rtcSession != null && rtcSession.getState() == 1) {
            return pendingChannelId;
        } else {
            return channelId;
        }
    }

    @Override
    public void updateUserInfo(String uid, String userId, int role) {
        engine.updateUserInfo(uid, userId, role);
        // The engine is updated first, then uid is recorded with its userId in sourceTable.
        sourceTable.values.put(uid, userId);
    }

    @Override
    public void sendMessageWith512Capacity(@NonNull byte[] msg) {
        // Logs the confirmed channel id only; the message bytes themselves are not logged.
        logKeyValue("KSRTCEngine", "sendStreamMessageWith512Capacity",
                "channelId", channelId);
        engine.sendStreamMessageWith512Capacity(msg);
    }

    @Override
    public void sendMessage(@NonNull byte[] msg) {
        logKeyValue("KSRTCEngine", "sendStreamMessage",
                "channelId", channelId);
        engine.sendStreamMessage(msg);
    }

    @Override
    public int getStreamIndex(String streamIndex) {
        return rtcEngineCore.getStreamIndex(streamIndex);
    }

    @Override
    public void setPlayoutDelay(long delay) {
        engine.setPlayoutDelay(delay);
    }

    @Override
    public void updateLayout(LayoutCache holder) {
        logMessage("KSRTCEngine", "updateAndReloadRtcLayout");

        // The core only receives the cache, while the director stores it and reloads at once; each
        // part is skipped if it is null.
        if (rtcEngineCore != null) {
            rtcEngineCore.layout = holder;
        }
        if (directorEngine != null) {
            directorEngine.updateLayout(holder);
        }
    }
}
