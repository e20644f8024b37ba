// Stands in for the base class of commons-codec's base-N codecs, repackaged here; only what BaseNCodecOutputStream calls.
package org.apache.internal.commons.codec.binary;

public abstract class BaseNCodec {

    /**
     * The state of one streaming run: encode/decode append their output to buffer at pos, and
     * readResults hands it out from readPos. A length of -1 given to encode/decode marks the end
     * of input.
     */
    public static class Context {
        public byte[] buffer;
        public int pos;
        public int readPos;
        public boolean eof;
    }

    public abstract void encode(byte[] input, int offset, int length, Context context);

    public abstract void decode(byte[] input, int offset, int length, Context context);

    // Bytes written by encode/decode and not yet read.
    public int available(Context context) {
        return context.buffer != null ? context.pos - context.readPos : 0;
    }

    // Copies up to length waiting bytes into target; the buffer is dropped once all are read.
    public int readResults(byte[] target, int offset, int length, Context context) {
        if (context.buffer == null) {
            return context.eof ? -1 : 0;
        }
        int count = Math.min(available(context), length);
        System.arraycopy(context.buffer, context.readPos, target, offset, count);
        context.readPos += count;
        if (context.readPos >= context.pos) {
            context.buffer = null;
            context.pos = 0;
            context.readPos = 0;
        }
        return count;
    }
}
