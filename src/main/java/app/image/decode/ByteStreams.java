/*
 * Helpers for reading binary data: readInt32LE builds a little-endian 32-bit int from four calls
 * to readByte, which turns end of stream into an EOFException, and equalsAscii compares a byte
 * array against a string char by char.
 */
package app.image.decode;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;

public class ByteStreams {

    /**
     * Reads four input stream bytes perform little-endian int.
     */
    public static int readInt32LE(InputStream is) throws IOException {
        // Any value PatchProxy returns other than PatchProxyResult.class replaces the computed
        // result; the other methods here follow the same rule.
        Object result = PatchProxy.applyOneRefs(is, null, ByteStreams.class, "3");
        if (result != PatchProxyResult.class) {
            return ((Number) result).intValue();
        }
        // read() returns -1 at end of stream, so a short stream raises an EOFException.
        byte[] buffer = new byte[4];
        buffer[0] = readByte(is);
        buffer[1] = readByte(is);
        buffer[2] = readByte(is);
        buffer[3] = readByte(is);
        // Each byte is sign-extended when shifted, so each mask keeps only that byte's eight bits;
        // e.g. bytes 0x01, 0x00, 0x00, 0x80 give 0x80000001, a negative int.
        return (buffer[3] << 24) & 0xFF000000 |
                (buffer[2] << 16) & 0x00FF0000 |
                (buffer[1] << 8) & 0x0000FF00 |
                (buffer[0]) & 0x000000FF;
    }

    private static byte readByte(InputStream is) throws IOException {
        int b = is.read();
        if (b < 0) {
            throw new EOFException();
        }
        // The cast keeps the low eight bits, so values 128 to 255 become negative bytes, which
        // readInt32LE masks back.
        return (byte) b;
    }

    /**
     * Returns true when matching valueAscii and input bytes.
     */
    public static boolean equalsAscii(byte[] input, String valueAscii) {
        Object result = PatchProxy.applyTwoRefs(input, valueAscii, null, ByteStreams.class, "2");
        if (result != PatchProxyResult.class) {
            return ((Boolean) result).booleanValue();
        }
        if (input.length != valueAscii.length()) {
            return false;
        }
        for (int i = 0; i < input.length; ++i) {
            // A char is compared with a sign-extended byte, so bytes 0x80 to 0xFF, being negative,
            // never match any char.
            if (valueAscii.charAt(i) != input[i]) {
                return false;
            }
        }

        return true;
    }
}
