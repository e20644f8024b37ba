// Stand-in for the Kwai RTC SDK's AAC encoder callback.
package com.kwai.video.krtc.rtcengine.audio.mediacodec;

import com.kwai.video.krtc.rtcengine.audio.aac.EncodedAudioBuffer;

public interface AudioEncoderListener {
    void onError(int error, String msg);

    void log(String msg);

    void onEncodedFrame(EncodedAudioBuffer encodedFrame);
}
