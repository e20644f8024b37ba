/*
 * Wraps an output stream so that every byte written is passed through a BaseNCodec, which encodes
 * or decodes according to a flag fixed at construction. Whatever output the codec has ready is
 * forwarded to the wrapped stream after each write. Codec state lives in one Context shared by all
 * calls. Close signals the end of input so the codec can emit its final bytes before the wrapped
 * stream is closed.
 */
package org.apache.internal.commons.codec.binary;

import java.io.FilterOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.Objects;

public class BaseNCodecOutputStream extends FilterOutputStream {
    public final BaseNCodec baseNCodec;
    public final BaseNCodec.Context context = new BaseNCodec.Context();
    public final boolean doEncode;
    public final byte[] singleByte;

    @Override // java.io.FilterOutputStream, java.io.OutputStream, java.io.Flushable
    public void flush() throws IOException {
        flush(true);
    }

    @Override // java.io.FilterOutputStream, java.io.OutputStream, java.io.Closeable, java.lang.AutoCloseable
    public void close() throws IOException {
        // A negative length tells the codec that the input has ended.
        if (this.doEncode) {
            this.baseNCodec.encode(this.singleByte, 0, -1, this.context);
        } else {
            this.baseNCodec.decode(this.singleByte, 0, -1, this.context);
        }
        // Drains the output produced by the end-of-input call and flushes the wrapped stream
        // before it is closed.
        flush();
        this.out.close();
    }

    @Override // java.io.FilterOutputStream, java.io.OutputStream
    public void write(int value) throws IOException {
        byte[] buffer = this.singleByte;
        // Only the low 8 bits survive the cast, so 0x141 is written as 0x41.
        buffer[0] = (byte) value;
        write(buffer, 0, 1);
    }

    public final void flush(boolean propagate) throws IOException {
        int available = this.baseNCodec.available(this.context);
        if (available > 0) {
            byte[] buffer = new byte[available];
            int readResults = this.baseNCodec.readResults(buffer, 0, available, this.context);
            if (readResults > 0) {
                this.out.write(buffer, 0, readResults);
            }
        }
        // Writes pass false, so the wrapped stream is flushed only on flush() or close().
        if (propagate) {
            this.out.flush();
        }
    }

    public BaseNCodecOutputStream(OutputStream outputStream, BaseNCodec baseNCodec, boolean doEncode) {
        super(outputStream);
        this.singleByte = new byte[1];
        this.baseNCodec = baseNCodec;
        this.doEncode = doEncode;
    }

    @Override // java.io.FilterOutputStream, java.io.OutputStream
    public void write(byte[] buffer, int offset, int length) throws IOException {
        Objects.requireNonNull(buffer);
        if (offset >= 0 && length >= 0) {
            // For example, a 10-byte buffer with offset 8 and length 3 reaches 11, past the end,
            // so this throws.
            if (offset > buffer.length || offset + length > buffer.length) {
                throw new IndexOutOfBoundsException();
            }
            if (length > 0) {
                if (this.doEncode) {
                    this.baseNCodec.encode(buffer, offset, length, this.context);
                } else {
                    this.baseNCodec.decode(buffer, offset, length, this.context);
                }
                flush(false);
                return;
            }
            return;
        }
        throw new IndexOutOfBoundsException();
    }
}
