package app.mivenia;

import kotlin.internal.InlineOnly;

import kotlin.SinceKotlin;

/**
 * Java widens byte and short operands to int before any bitwise operator, so each result is cast
 * back and keeps only the low 8 or 16 bits.
 */
public final class MiveNiaKt {
    @InlineOnly
    @SinceKotlin(version = "1.1")
    public static final byte andByte(byte $this$and, byte other) {
        return (byte) ($this$and & other);
    }

    @InlineOnly
    @SinceKotlin(version = "1.1")
    public static final short andShort(short $this$and, short other) {
        return (short) ($this$and & other);
    }

    @InlineOnly
    @SinceKotlin(version = "1.1")
    public static final byte invByte(byte $this$inv) {
        // For example, 0 inverts to the int -1, which narrows back to the byte -1 with all bits
        // set.
        return (byte) ~$this$inv;
    }

    @InlineOnly
    @SinceKotlin(version = "1.1")
    public static final short invShort(short $this$inv) {
        return (short) ~$this$inv;
    }

    @InlineOnly
    @SinceKotlin(version = "1.1")
    public static final byte orByte(byte $this$or, byte other) {
        return (byte) ($this$or | other);
    }

    @InlineOnly
    @SinceKotlin(version = "1.1")
    public static final short orShort(short $this$or, short other) {
        return (short) ($this$or | other);
    }

    @InlineOnly
    @SinceKotlin(version = "1.1")
    public static final byte xorByte(byte $this$xor, byte other) {
        return (byte) ($this$xor ^ other);
    }

    @InlineOnly
    @SinceKotlin(version = "1.1")
    public static final short xorShort(short $this$xor, short other) {
        return (short) ($this$xor ^ other);
    }
}
