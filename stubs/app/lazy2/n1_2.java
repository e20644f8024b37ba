// Stands in for Kotlin's ULong (obfuscated n1_2): an unsigned long is carried in its long bits, so j (constructor-impl) returns them as they are.
package app.lazy2;

public final class n1_2 {
    public static long j(long data) {
        return data;
    }
}
