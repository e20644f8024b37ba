// Stands in for Kotlin's UInt (obfuscated j1_2): an unsigned int is carried in its int bits, so j (constructor-impl) returns them as they are.
package app.lazy2;

public final class j1_2 {
    public static int j(int data) {
        return data;
    }
}
