// Stand-in for the Kwai RTC SDK's receiver of captured video.
package com.kwai.video.krtc.videocapture;

import com.kwai.video.krtc.GL.TextureBuffer;

public interface VideoCapturerCallback {
    void onRawVideo(TextureBuffer frame, String extraInfo, boolean isCapture, boolean mirror);

    void onRawVideo(int format, byte[] data, int width, int height, long timestamp, int rotation, int colorSpace, String extraInfo, boolean isCapture, boolean mirror);

    void onScreencastStopped();
}
