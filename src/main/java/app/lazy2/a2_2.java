/*
 * Unsigned int and long helpers: compare, divide, remainder, format, and convert to and from
 * double. 64-bit division halves the dividend with an unsigned shift so that signed division
 * works, then corrects the quotient by at most one using the unsigned compare g.
 */
package app.lazy2;

import kotlin.PublishedApi;
import kotlin.text.CharsKt;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class a2_2 {
    @PublishedApi
    public static final int c(int a, int b){
        // XOR with MIN_VALUE maps unsigned order onto signed order, so -1 (0xFFFFFFFF) becomes
        // MAX_VALUE and sorts highest.
        return Intrinsics.compare(a ^ Integer.MIN_VALUE, b ^ Integer.MIN_VALUE);
    }
    @PublishedApi
    public static final int g(long first, long second) {
        return Intrinsics.compare(first ^ Long.MIN_VALUE, second ^ Long.MIN_VALUE);
    }
    @PublishedApi
    public static final int d(int a, int b) {
        return j1_2.j((int)(((long)a & 4294967295L) / ((long)b & 4294967295L)));
    }
    @PublishedApi
    public static final int e(int a, int b) {
        return j1_2.j((int)(((long)a & 4294967295L) % ((long)b & 4294967295L)));
    }
    @PublishedApi
    public static final long h(long a, long b) {
        long result;
        // A divisor with the top bit set is at least 2^63, so the quotient can only be 0 or 1.
        if (b < 0L) {
            result = g(a, b) < 0 ? n1_2.j(0L) : n1_2.j(1L);
        } else if (a >= 0L) {
            result = n1_2.j(a / b);
        } else {
            // For a = -1 (2^64-1) and b = 10, (a>>>1)/10<<1 gives 1844674407370955160. The
            // remainder 15 is not below 10, so the result is 1844674407370955161.
            long quotient = (a >>> 1) / b << 1;
            long remainder = a - quotient * b;
            result = n1_2.j(quotient + (g(n1_2.j(remainder), n1_2.j(b)) < 0 ? 0 : 1));
        }

        return result;
    }
    @PublishedApi
    public static final long i(long a, long b) {
        long result;
        if (b < 0L) {
            if (g(a, b) >= 0) {
                result = n1_2.j(a - b);
            } else {
                result = a;
            }
        } else if (a >= 0L) {
            result = n1_2.j(a % b);
        } else {
            long quotient = (a >>> 1) / b << 1;
            long remainder = a - quotient * b;
            // Uses the same estimate as h; a remainder still at least b loses one more b, e.g. 15
            // - 10 = 5 for a = -1, b = 10.
            result = n1_2.j(remainder - (g(n1_2.j(remainder), n1_2.j(b)) < 0 ? 0L : b));
        }
        return result;
    }
    @NotNull
    public static final String k(long value) {
        return l(value, 10);
    }
    @NotNull
    public static final String l(long value, int radix) {
        if (value >= 0L) {
            String text = Long.toString(value, CharsKt.checkRadix(radix));
            Intrinsics.checkNotNullExpressionValue(text, "toString(this, checkRadix(radix))");
            return text;
        } else {
            long divisor = radix;
            // Splits a negative value into a non-negative quotient and one final digit. For
            // example, -1 in radix 10 gives "1844674407370955161" followed by "5".
            long quotient = (value >>> 1) / divisor << 1;
            long remainder = value - quotient * divisor;
            if (remainder >= divisor) {
                remainder -= divisor;
                quotient += 1L;
            }
            String high = Long.toString(quotient, CharsKt.checkRadix(radix));
            Intrinsics.checkNotNullExpressionValue(high, "toString(this, checkRadix(radix))");
            String low = Long.toString(remainder, CharsKt.checkRadix(radix));
            Intrinsics.checkNotNullExpressionValue(low, "toString(this, checkRadix(radix))");
            return high + low;
        }
    }

    /**
     * 将无符号整数转换为双精度浮点数。
     *
     * @return 转换后的双精度浮点数。
     */
    @PublishedApi
    public static final double f(int value) {
        // Adds the low 31 bits to the top bit scaled up to 2^31, so -1 yields 4294967295.0.
        return (double)(value & Integer.MAX_VALUE) + (double)(value >>> 31 << 30) * (double)2;
    }

    /**
     * 将无符号长整数转换为双精度浮点数。
     *
     * @return 转换后的双精度浮点数。
     */
    @PublishedApi
    public static final double j(long value) {
        // value>>>11 has at most 53 bits, so it converts exactly; the low 11 bits are added after
        // scaling by 2048.
        return (double)(value >>> 11) * (double)2048 + (double)(value & 2047L);
    }

    /**
     * 将双精度浮点数转换为无符号 32 位整数。
     */
    @PublishedApi
    public static final int a(double value) {
        int result;
        // NaN and values at most zero give 0, and values from 4294967295.0 upward give -1 (all
        // bits set). Above Integer.MAX_VALUE, the excess is cast separately and MAX_VALUE is added
        // back.
        if (!Double.isNaN(value) && !(value <= f(0))) {
            if (value >= f(-1)) {
                result = -1;
            } else if (value <= 2.147483647E09) {
                result = j1_2.j((int)value);
            } else {
                result = j1_2.j(j1_2.j((int)(value - Integer.MAX_VALUE)) + j1_2.j(Integer.MAX_VALUE));
            }
        } else {
            result = 0;
        }

        return result;
    }
    @PublishedApi
    public static final long b(double value) {
        long result;
        // Mirrors a: NaN and non-positive values give 0, and values from j(-1) up give -1.
        // 9.223372036854776E18 is 2^63, so larger values are cast after subtracting it, and
        // Long.MIN_VALUE restores the top bit.
        if (!Double.isNaN(value) && !(value <= j(0L))) {
            if (value >= j(-1L)) {
                result = -1L;
            } else if (value < 9.223372036854776E18) {
                result = n1_2.j((long)value);
            } else {
                result = n1_2.j(n1_2.j((long)(value - 9.223372036854776E18)) + Long.MIN_VALUE);
            }
        } else {
            result = 0L;
        }

        return result;
    }
}
