package util.text2;

import android.util.Base64;

import java.io.ByteArrayOutputStream;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.security.MessageDigest;
import java.util.Map;
import java.util.zip.GZIPOutputStream;

public final class StringUtils {
    public static String stackTraceToString(Throwable th) {
        StringWriter stringWriter = new StringWriter();
        th.printStackTrace(new PrintWriter(stringWriter));
        return stringWriter.toString();
    }

    /**
     * Falls back to str2 when the map is null, lacks the key, or maps it to null.
     */
    public static String getOrDefault(Map<String, String> map, String str, String str2) {
        if (map == null) {
            return str2;
        }
        String str3 = map.get(str);
        if (str3 == null) {
            str3 = str2;
        }
        return str3;
    }

    /**
     * True for null, empty, or whitespace-only input, per Character.isWhitespace.
     */
    public static boolean isBlank(String str) {
        int length;
        if (str != null && (length = str.length()) != 0) {
            for (int i = 0; i < length; i++) {
                if (!Character.isWhitespace(str.charAt(i))) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Null-safe; two nulls count as equal.
     */
    public static boolean isEqual(String str, String str2) {
        return str == null ? str2 == null : str.equals(str2);
    }

    public static boolean isNotBlank(String str) {
        return !isBlank(str);
    }

    public static String nullToEmpty(String str) {
        return str == null ? "" : str;
    }

    public static String sha1(String input) {
        try {
            // Blank input yields null, not a hash; encoding failures also yield null.
            if (isBlank(input)) {
                return null;
            }
            MessageDigest digest = MessageDigest.getInstance("SHA-1");
            digest.update(input.getBytes("UTF-8"));
            byte[] digestBytes = digest.digest();
            StringBuilder builder = new StringBuilder();
            for (int i = 0; i < digestBytes.length; i++) {
                // %02x prints a byte's unsigned value, so -1 becomes ff and the result is 40
                // lowercase hex characters.
                builder.append(String.format("%02x", digestBytes[i]));
            }
            return builder.toString();
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Little-endian length prefix of the input followed by its gzip bytes, encoded as URL-safe Base64.
     */
    public static String gzipBase64(String original) {
        try {
            // Prefix holds original.length(), a char count, in little-endian order: 300 becomes 2C
            // 01 00 00.
            byte[] hdr512 = ByteBuffer.allocate(4).order(ByteOrder.LITTLE_ENDIAN).putInt(original.length()).array();
            ByteArrayOutputStream baos = new ByteArrayOutputStream(original.length());
            GZIPOutputStream gzipOutputStream = new GZIPOutputStream(baos);
            gzipOutputStream.write(original.getBytes("UTF-8"));
            gzipOutputStream.close();
            baos.close();
            byte[] ret = new byte[4 + baos.toByteArray().length];
            System.arraycopy(hdr512, 0, ret, 0, 4);
            System.arraycopy(baos.toByteArray(), 0, ret, 4, baos.toByteArray().length);
            // URL_SAFE alone keeps padding and line breaks, since NO_PADDING and NO_WRAP are not
            // set.
            return Base64.encodeToString(ret, Base64.URL_SAFE);
        } catch (Exception e) {
            // Any failure, including null input, returns an empty string.
            return "";
        }
    }
}
