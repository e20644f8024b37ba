// Stand-in for the Kwai RTC SDK GL texture frame buffer: a reference-counted description of one texture frame; there is no GL here, so its pixels read as black.
package com.kwai.video.krtc.GL;

import java.nio.ByteBuffer;
import java.util.concurrent.atomic.AtomicInteger;

public class TextureBuffer {
    public enum Type {
        OES, RGB
    }

    public final Type type;
    public final int textureId;
    public final int width;
    public final int height;
    public final float[] transformMatrix;
    private long timestamp;
    private final AtomicInteger refCount;

    public TextureBuffer(Type type, int textureId, int width, int height, long timestamp, float[] transformMatrix) {
        this(type, textureId, width, height, timestamp, transformMatrix, new AtomicInteger(1));
    }

    private TextureBuffer(Type type, int textureId, int width, int height, long timestamp, float[] transformMatrix, AtomicInteger refCount) {
        this.type = type;
        this.textureId = textureId;
        this.width = width;
        this.height = height;
        this.timestamp = timestamp;
        this.transformMatrix = transformMatrix;
        this.refCount = refCount;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void updateTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public int getColorSpace() {
        return 1;
    }

    public void retain() {
        refCount.incrementAndGet();
    }

    public void release() {
        refCount.decrementAndGet();
    }

    /**
     * A view of the same texture with its own timestamp; it shares the reference count.
     */
    @Override
    public TextureBuffer clone() {
        return new TextureBuffer(type, textureId, width, height, timestamp, transformMatrix, refCount);
    }

    /**
     * Writes the frame as I420 (Y plane, then chroma); without GL the frame reads as black.
     */
    public void toI420(ByteBuffer dst) {
        int ySize = width * height;
        int size = ySize * 3 / 2;
        for (int i = 0; i < size && i < dst.capacity(); i++) {
            dst.put(i, (byte) (i < ySize ? 0 : 128));
        }
    }
}
