/*
 * MD5 helpers that hash a string's default-charset bytes or a file's contents and render digests
 * as lowercase hex, two characters per byte; md5Short keeps the middle 16 characters of the
 * 32-character hex.
 */
package app.util3;

import android.text.TextUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class Md5Utils {
    public static byte[] md5Bytes(String inputString) {
        // Null or empty input, or any digest failure, yields null instead of a digest.
        if (!TextUtils.isEmpty(inputString)) {
            try {
                MessageDigest digest = MessageDigest.getInstance("MD5");
                digest.update(inputString.getBytes());
                return digest.digest();
            } catch (Exception e) {
            }
        }
        return null;
    }

    public static String toHex(byte b) {
        int i = 0;
        // Rebuilds the unsigned value: for b = -1, 128 + (b & 127) = 128 + 127 = 255, which
        // renders as "ff".
        if (b < 0) {
            i = 128;
        }
        i += b & 127;
        String prefix = "";
        // Pads single hex digits so every byte takes two characters, for example 10 becomes "0a".
        if (i < 16) {
            prefix = "0";
        }
        return prefix + Integer.toHexString(i).toLowerCase();
    }

    public static String md5Hex(String s) {
        MessageDigest messageDigest;
        try {
            messageDigest = MessageDigest.getInstance("MD5");
        } catch (NoSuchAlgorithmException e) {
            return null;
        }
        StringBuffer sb = new StringBuffer();
        byte[] bytes = s.getBytes();
        messageDigest.update(bytes, 0, bytes.length);
        byte[] digest = messageDigest.digest();
        for (int i = 0; i < digest.length; i++) {
            sb.append(toHex(digest[i]));
        }
        return sb.toString();
    }

    public static String md5Short(String s) {
        // Characters 8 through 23 of the hex digest, that is digest bytes 4 to 11.
        return md5Hex(s).subSequence(8, 24).toString();
    }

    /**
     * The lowercase 32-character hex MD5 of the file's bytes.
     */
    public static String getFileMd5(File file) throws IOException, NoSuchAlgorithmException {
        MessageDigest messageDigest = MessageDigest.getInstance("MD5");
        try (InputStream in = new FileInputStream(file)) {
            byte[] buffer = new byte[8192];
            int read;
            // Stops when read returns -1 at end of file; try-with-resources closes the stream even
            // if hashing throws.
            while ((read = in.read(buffer)) > 0) {
                messageDigest.update(buffer, 0, read);
            }
        }
        StringBuilder sb = new StringBuilder();
        for (byte b : messageDigest.digest()) {
            sb.append(toHex(b));
        }
        return sb.toString();
    }
}
