/*
 * Holds a single shared 16-byte array constant, readable by any class.
 */
package app.base2;

public class ByteTable {
    public static final byte[] keyBytes = new byte[]{0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0};
}
