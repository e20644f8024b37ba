/*
 * Receives captured frames, either as texture buffers or as raw byte arrays with size, timestamp,
 * format and orientation.
 */
package com.kwai.video.krtc.videocapture;

import com.kwai.video.krtc.GL.TextureBuffer;

/**
 * Sink for captured frames.
 */
public interface CapturedFrameSink {
    void onTextureFrame(TextureBuffer buffer, boolean isYuv);

    void onByteBufferFrame(byte[] data, int width, int height, long timestamp, int format, int orientation, boolean isCameraFrame);
}
