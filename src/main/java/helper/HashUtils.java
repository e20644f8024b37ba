package helper;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

public final class HashUtils {
    private HashUtils() {
    }

    public static String decode(String encoded) {
        if (encoded == null) {
            return null;
        }
        try {
            return new String(Base64.decode(encoded, Base64.DEFAULT), StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }
}
