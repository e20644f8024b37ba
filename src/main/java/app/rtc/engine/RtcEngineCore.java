package app.rtc.engine;

import android.graphics.Bitmap;

import com.kuaishou.rtc.model.SnowRtcConstants;

import java.util.HashMap;
import java.util.Map;

import app.layout.LayoutNode;
import media.MediaOptions;
import observer.ChannelObserver;

/**
 * The audio and stream settings of the RTC engine; KsrtcEngine hands them on here and reads them
 * back.
 */
public class RtcEngineCore extends AbstractRtcEngine {
    public boolean audioMuted;
    public boolean videoMuted;
    public boolean speakerphoneEnabled;
    public boolean microphoneEnabled = true;
    public boolean recordingSelf;
    public boolean publishing;
    public int audioProfile;
    public int playoutVolume = 100;
    public int audioLevel;
    public long syncTime;
    public int videoWidth;
    public int videoHeight;
    public int minFrameRate;
    public int frameRate;
    public String watermarkPath;
    public Bitmap watermarkBitmap;
    public boolean previewOptions;
    public MediaOptions mediaOptions;
    public ChannelObserver channelObserver;
    public SnowRtcConstants.VoicePartyBusinessScene businessScene;
    public final Map<String, Boolean> mutedStreams = new HashMap<>();
    public final Map<String, Boolean> enabledStreams = new HashMap<>();

    public void muteAudio(boolean muted) {
        audioMuted = muted;
    }

    public void muteVideo(boolean muted) {
        videoMuted = muted;
    }

    public void enableSpeakerphone(boolean enable) {
        speakerphoneEnabled = enable;
    }

    public void enableMicrophone(boolean enable) {
        microphoneEnabled = enable;
    }

    public void updateMediaOptions(boolean preview, MediaOptions options) {
        previewOptions = preview;
        mediaOptions = options;
    }

    public void setPublishing(boolean published) {
        publishing = published;
    }

    public void enableRecordingSelf(boolean enabled) {
        recordingSelf = enabled;
    }

    public void useAudioProfile(int profile) {
        audioProfile = profile;
    }

    public void setChannelObserver(ChannelObserver observer) {
        channelObserver = observer;
    }

    public void setStreamMuted(String index, boolean mute) {
        mutedStreams.put(index, mute);
    }

    /** Returns 0 once the stream is recorded, -1 without a channel. */
    public int enableStream(String streamIndex, boolean enable) {
        if (!hasChannelId()) {
            return -1;
        }
        enabledStreams.put(streamIndex, enable);
        return 0;
    }

    public void sendMetadata(byte[] data, SnowRtcConstants.MetadataType type) {
        if (engine != null) {
            engine.sendStreamMessage(data);
        }
    }

    public void setSyncTime(long syncTime) {
        this.syncTime = syncTime;
    }

    public void setVideoSize(int width, int height) {
        videoWidth = width;
        videoHeight = height;
    }

    public void setVideoRange(int min, int max) {
        minFrameRate = min;
        frameRate = max;
    }

    /** Returns 0 when a watermark is set, -1 when neither a path nor a bitmap is given. */
    public int setWatermark(String watermarkPath, Bitmap bitmap) {
        if (watermarkPath == null && bitmap == null) {
            return -1;
        }
        this.watermarkPath = watermarkPath;
        this.watermarkBitmap = bitmap;
        return 0;
    }

    public void setMuteFlags(boolean muteAudio, boolean muteVideo) {
        audioMuted = muteAudio;
        videoMuted = muteVideo;
    }

    public void setPlayoutVolume(int volume) {
        playoutVolume = volume;
    }

    public void setBusinessScene(SnowRtcConstants.VoicePartyBusinessScene scene) {
        businessScene = scene;
    }

    public int getVideoWidth() {
        return videoWidth;
    }

    public int getVideoHeight() {
        return videoHeight;
    }

    public int getFrameRate() {
        return frameRate;
    }

    public int getAudioLevel() {
        return audioMuted ? 0 : audioLevel;
    }

    /** The source index of the layout node named by the stream, or -1. */
    public int getStreamIndex(String streamIndex) {
        if (layout != null && layout.nodes != null) {
            for (LayoutNode node : layout.nodes) {
                if (streamIndex != null && streamIndex.equals(node.name)) {
                    return node.index;
                }
            }
        }
        return -1;
    }
}
