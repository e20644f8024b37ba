// Stand-in for the Kwai RTC SDK's audio recorder config.
package com.kwai.video.krtc.rtcengine.audio;

public class KAudioRecorderConfig {
    public enum RecordAudioFormat {
    }
}
