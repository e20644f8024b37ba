package codec2;

import java.nio.charset.StandardCharsets;

/** Turns decrypted bytes into text, as UTF-8. */
public final class StringCodec {
    private static final StringCodec INSTANCE = new StringCodec();

    public static StringCodec getInstance() {
        return INSTANCE;
    }

    public String decode(byte[] data) {
        return new String(data, StandardCharsets.UTF_8);
    }
}
