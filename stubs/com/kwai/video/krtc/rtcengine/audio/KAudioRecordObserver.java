// Stand-in for the Kwai RTC SDK's audio recording observer.
package com.kwai.video.krtc.rtcengine.audio;

import java.nio.ByteBuffer;

public interface KAudioRecordObserver {
    void onAudioPreEncode(ByteBuffer buffer, int sampleRate, int channelCount);

    void onAudioEncoded(ByteBuffer encodedFrame, int energy);

    void onAudioRecordError(int error);

    void onAudioRecordFinished(long metric);

    void onAudioRecordFinishedWithQos(long metric, String qosJson);

    void onAudioRecordFinishedWithQosAndPath(long metric, String qosJson, String path, boolean success);

    void onLogCallback(String msg);
}
