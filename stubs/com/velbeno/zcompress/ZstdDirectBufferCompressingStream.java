// Stands in for the zcompress SDK's zstd stream over direct buffers; the stand-in deflates each chunk it is given (java.util.zip) into the target channel, with zlib level = the zstd level capped at 9.
package com.velbeno.zcompress;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;
import java.util.zip.Deflater;

public class ZstdDirectBufferCompressingStream {
    private final ByteBuffer workBuffer;
    private final FileChannel target;
    private final Deflater deflater;
    private final byte[] out = new byte[64 * 1024];

    public ZstdDirectBufferCompressingStream(ByteBuffer workBuffer, int level, FileChannel target) {
        this.workBuffer = workBuffer;
        this.target = target;
        this.deflater = new Deflater(Math.max(0, Math.min(9, level)));
    }

    /** Compresses what is between the source's position and limit and writes the result. */
    public void compress(ByteBuffer source) throws IOException {
        byte[] in = new byte[source.remaining()];
        source.get(in);
        deflater.setInput(in);
        while (!deflater.needsInput()) {
            write(deflater.deflate(out, 0, out.length, Deflater.NO_FLUSH));
        }
    }

    public void close() throws IOException {
        deflater.finish();
        while (!deflater.finished()) {
            write(deflater.deflate(out));
        }
        deflater.end();
    }

    private void write(int len) throws IOException {
        if (len > 0) {
            target.write(ByteBuffer.wrap(out, 0, len));
        }
    }
}
