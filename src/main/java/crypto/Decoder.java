package crypto;

import android.util.Base64;

/**
 * Base64 text to bytes.
 */
final class Decoder {
    private Decoder() {
    }

    static byte[] decode(String text) {
        return Base64.decode(text, Base64.DEFAULT);
    }
}
