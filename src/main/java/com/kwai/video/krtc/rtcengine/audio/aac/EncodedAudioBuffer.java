/*
 * Holds one piece of encoded audio: the ByteBuffer taken from a codec together with its
 * MediaCodec.BufferInfo, plus separate size and offset fields that callers set themselves.
 */
package com.kwai.video.krtc.rtcengine.audio.aac;

import android.media.MediaCodec;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import java.nio.ByteBuffer;

public class EncodedAudioBuffer {
    public ByteBuffer data;
    /**
     * Set only through setSize; neither constructor derives it from the buffer or bufferInfo, so
     * it stays 0 until set.
     */
    public int size;
    public int offset;
    public MediaCodec.BufferInfo bufferInfo;

    public int getSize() {
        return size;
    }

    public int getOffset() {
        return offset;
    }

    public EncodedAudioBuffer() {
        if (PatchProxy.applyVoid(this, EncodedAudioBuffer.class, "1")) {
            return;
        }
        data = null;
        offset = 0;
    }

    /**
     * Only data and bufferInfo are taken from the arguments; offset is reset to 0 and size stays
     * 0.
     */
    public EncodedAudioBuffer(ByteBuffer byteBuffer, MediaCodec.BufferInfo info) {
        if (PatchProxy.applyVoidTwoRefs(byteBuffer, info, this, EncodedAudioBuffer.class, "2")) {
            return;
        }
        data = null;
        offset = 0;
        data = byteBuffer;
        bufferInfo = info;
    }

    /**
     * Empty means no buffer, or no bytes between its position and limit; size and bufferInfo are
     * not consulted.
     */
    public boolean isEmpty() {
        Object proxyResult = PatchProxy.apply(this, EncodedAudioBuffer.class, "3");
        if (proxyResult != PatchProxyResult.class) {
            return (Boolean) proxyResult;
        }
        ByteBuffer byteBuffer = data;
        if (byteBuffer == null) {
            return true;
        }
        return byteBuffer.remaining() == 0;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public void setOffset(int offset) {
        this.offset = offset;
    }

    public void setBufferInfo(MediaCodec.BufferInfo info) {
        bufferInfo = info;
    }

    public void setData(ByteBuffer byteBuffer) {
        data = byteBuffer;
    }
}
