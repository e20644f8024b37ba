package nativedata;

import java.nio.ByteBuffer;

/**
 * The direct buffer the native tracer writes its custom trace records into and the callback reads back.
 */
public final class NativeDataHolder {
    public static final NativeDataHolder bufferSource = new NativeDataHolder();

    private final ByteBuffer buffer = ByteBuffer.allocateDirect(1 << 20);

    public ByteBuffer getByteBuffer() {
        return buffer;
    }
}
