/*
 * Contract for a recorder that is configured from a JSON string, started with an observer,
 * queried, stopped and released.
 */
package com.kwai.video.krtc.rtcengine.audio;

public interface KAudioRecorder {
    boolean startRecording(@androidx.annotation.NonNull KAudioRecorderConfig.RecordAudioFormat audioFormats, KAudioRecordObserver observer);

    boolean isRecording();

    boolean stopRecording();

    void parseConfig(String config);

    void release();
}
