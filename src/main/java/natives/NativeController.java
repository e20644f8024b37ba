package natives;

import java.nio.ByteBuffer;

import nativedata.NativeDataHolder;

/**
 * Hands the native tracer the same buffer that NativeCallback reads.
 */
public final class NativeController {
    public static final NativeController bufferHolder = new NativeController();

    public ByteBuffer getBuffer() {
        return NativeDataHolder.bufferSource.getByteBuffer();
    }
}
