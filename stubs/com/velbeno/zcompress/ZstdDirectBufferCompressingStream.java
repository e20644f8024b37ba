// Stands in for the zcompress SDK's zstd stream over direct buffers; hands on to zstd-jni's stream and writes each
// full work buffer into the target channel.
package com.velbeno.zcompress;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;

public class ZstdDirectBufferCompressingStream extends com.github.luben.zstd.ZstdDirectBufferCompressingStream {
    private final FileChannel target;

    public ZstdDirectBufferCompressingStream(ByteBuffer workBuffer, int level, FileChannel target) throws IOException {
        super(workBuffer, level);
        this.target = target;
    }

    @Override
    protected ByteBuffer flushBuffer(ByteBuffer toFlush) throws IOException {
        toFlush.flip();
        while (toFlush.hasRemaining()) {
            target.write(toFlush);
        }
        toFlush.clear();
        return toFlush;
    }
}
