// Stand-in for the Kwai RTC SDK's MediaCodec AAC encoder: no encoder here, it counts the PCM bytes it is given and puts out nothing.
package com.kwai.video.krtc.rtcengine.audio.mediacodec;

import android.media.MediaFormat;

import com.kwai.video.krtc.rtcengine.audio.aac.EncodedAudioBuffer;

public class KByteBufferCodec {
    private AudioEncoderListener listener;
    private long atxEncBytes;

    public void setup(MediaFormat format, AudioEncoderListener listener) {
        this.listener = listener;
        listener.log("no AAC encoder on this machine: " + format);
    }

    public void inputProcessFrame(EncodedAudioBuffer frame) {
        atxEncBytes += frame.data != null ? frame.data.remaining() : 0;
    }

    public long getAtxEncBytes() {
        return atxEncBytes;
    }

    public void release() {
        listener = null;
    }
}
