package app.rtc.engine;

import com.kuaishou.rtc.model.SnowRtcConstants;

public interface RtcAudioApi {
    void setLocalAudioMuted(boolean muted);

    void setSpeakerEnabled(boolean enable);

    void setMicrophoneEnabled(boolean enable);

    void setRecordingEnabled(boolean enabled);

    void setAudioProfile(int profile);

    void setMuteFlags(boolean muteAudio, boolean muteVideo);

    void setPlayoutVolume(int volume);

    void setBusinessScene(SnowRtcConstants.VoicePartyBusinessScene scene);

    int getAudioLevel();
}
