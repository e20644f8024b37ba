/*
 * Provides static helpers that apply bitwise AND, OR, XOR and NOT to byte and short values. Each
 * helper widens its operands to int for the Java operator, then casts the result back, so only the
 * low 8 or 16 bits are kept.
 */
package app.mivenia;

import kotlin.internal.InlineOnly;

import kotlin.SinceKotlin;

public final class MiveNiaKt {
    @InlineOnly
    @SinceKotlin(version = "1.1")
    public static final byte andByte(byte value, byte other) {
        return (byte) (value & other);
    }

    @InlineOnly
    @SinceKotlin(version = "1.1")
    public static final short andShort(short value, short other) {
        return (short) (value & other);
    }

    @InlineOnly
    @SinceKotlin(version = "1.1")
    public static final byte invByte(byte value) {
        // The ~ also flips the sign-extended upper bits of the widened int, but the cast drops
        // them. For example, invByte((byte) 0x0F) computes ~15 = -16, which casts to (byte) 0xF0.
        return (byte) ~value;
    }

    @InlineOnly
    @SinceKotlin(version = "1.1")
    public static final short invShort(short value) {
        return (short) ~value;
    }

    @InlineOnly
    @SinceKotlin(version = "1.1")
    public static final byte orByte(byte value, byte other) {
        return (byte) (value | other);
    }

    @InlineOnly
    @SinceKotlin(version = "1.1")
    public static final short orShort(short value, short other) {
        return (short) (value | other);
    }

    @InlineOnly
    @SinceKotlin(version = "1.1")
    public static final byte xorByte(byte value, byte other) {
        return (byte) (value ^ other);
    }

    @InlineOnly
    @SinceKotlin(version = "1.1")
    public static final short xorShort(short value, short other) {
        return (short) (value ^ other);
    }
}
