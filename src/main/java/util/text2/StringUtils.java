/*
 * Static string helpers: null-safe comparisons and fallbacks, blank and empty tests, SHA-1 hex
 * digests, gzip plus Base64 packing, URL encoding, file extension and MIME lookup, and search and
 * split methods shaped like Kotlin's string extensions whose trailing mask and marker parameters
 * are mostly ignored. Many one-line methods only map null to an empty string.
 */
package util.text2;

import android.net.Uri;
import android.text.TextUtils;
import android.util.Base64;
import android.webkit.MimeTypeMap;
import android.widget.TextView;

import java.io.ByteArrayOutputStream;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.net.URLEncoder;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.zip.GZIPOutputStream;

public final class StringUtils {
    /**
     * Captures the full printed stack trace, causes included, as one string; a null throwable
     * throws NullPointerException.
     */
    public static String stackTraceToString(Throwable th) {
        StringWriter stringWriter = new StringWriter();
        th.printStackTrace(new PrintWriter(stringWriter));
        return stringWriter.toString();
    }

    /**
     * Falls back to defaultValue when the map is null, lacks the key, or maps it to null.
     */
    public static String getOrDefault(Map<String, String> map, String key, String defaultValue) {
        if (map == null) {
            return defaultValue;
        }
        String value = map.get(key);
        if (value == null) {
            value = defaultValue;
        }
        return value;
    }

    /**
     * Null, empty and all-whitespace strings count as blank, e.g. three spaces are blank while a
     * space followed by a letter is not.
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

    public static boolean isEqual(String str, String str2) {
        // Null equals only null.
        return str == null ? str2 == null : str.equals(str2);
    }

    public static boolean isNotBlank(String str) {
        return !isBlank(str);
    }

    public static String nullToEmpty(String str) {
        return str == null ? "" : str;
    }

    /**
     * Returns the 40-char lowercase hex SHA-1 of the UTF-8 bytes, or null for blank input or any
     * failure; %02x prints each byte as two unsigned hex digits, so 0x0a gives 0a and -1 gives ff.
     */
    public static String sha1(String input) {
        try {
            if (isBlank(input)) {
                return null;
            }
            MessageDigest digest = MessageDigest.getInstance("SHA-1");
            digest.update(input.getBytes("UTF-8"));
            byte[] digestBytes = digest.digest();
            StringBuilder builder = new StringBuilder();
            for (int i = 0; i < digestBytes.length; i++) {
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
            // Four-byte little-endian prefix of original.length(), the char count; e.g. 300 gives
            // bytes 2C 01 00 00.
            byte[] hdr512 = ByteBuffer.allocate(4).order(ByteOrder.LITTLE_ENDIAN).putInt(original.length()).array();
            ByteArrayOutputStream baos = new ByteArrayOutputStream(original.length());
            GZIPOutputStream gzipOutputStream = new GZIPOutputStream(baos);
            gzipOutputStream.write(original.getBytes("UTF-8"));
            // Closing the gzip stream writes its trailer, so toByteArray then holds complete gzip
            // data.
            gzipOutputStream.close();
            baos.close();
            byte[] ret = new byte[4 + baos.toByteArray().length];
            System.arraycopy(hdr512, 0, ret, 0, 4);
            System.arraycopy(baos.toByteArray(), 0, ret, 4, baos.toByteArray().length);
            // URL_SAFE uses - and _ in place of + and /; without NO_WRAP or NO_PADDING the output
            // keeps padding and line breaks.
            return Base64.encodeToString(ret, Base64.URL_SAFE);
        } catch (Exception e) {
            // Any failure, including a null input, yields an empty string.
            return "";
        }
    }

    public static String toStringOrEmpty(Object obj) {
        return obj == null ? "" : String.valueOf(obj);
    }

    public static boolean isEmpty(CharSequence str) {
        return str == null || str.length() == 0;
    }

    public static boolean isNotEmpty(CharSequence str) {
        return !isEmpty(str);
    }

    public static String emptyIfNull(String str) {
        return str == null ? "" : str;
    }

    public static String sanitize(String str) {
        return emptyIfNull(str);
    }

    public static String orEmpty(String str) {
        return emptyIfNull(str);
    }

    public static String normalize(String str) {
        return emptyIfNull(str);
    }

    public static String toSafeString(String str) {
        return emptyIfNull(str);
    }

    public static String toNonNullString(String str) {
        return emptyIfNull(str);
    }

    public static String toIdentity(String str) {
        return emptyIfNull(str);
    }

    public static String cleanText(String str) {
        return emptyIfNull(str);
    }

    public static String cleanUrl(String str) {
        return emptyIfNull(str);
    }

    /**
     * Null or empty becomes null; a blank but non-empty string is kept.
     */
    public static String nullIfEmpty(String str) {
        return isEmpty(str) ? null : str;
    }

    public static String orDefault(String str, String def) {
        return str == null ? def : str;
    }

    public static String defaultIfEmpty(String str, String def) {
        return isEmpty(str) ? def : str;
    }

    /**
     * first wins unless it is null or empty; second is returned as is, even if empty.
     */
    public static String firstNonEmpty(String first, String second) {
        return isEmpty(first) ? second : first;
    }

    public static String stringOf(Object obj) {
        return String.valueOf(obj);
    }

    public static String valueOf(long value) {
        return String.valueOf(value);
    }

    public static boolean equals(CharSequence a, CharSequence b) {
        return TextUtils.equals(a, b);
    }

    public static boolean areEqual(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }

    /**
     * Delegates to the String overload through toString.
     */
    public static boolean isBlank(CharSequence str) {
        return str == null || isBlank(str.toString());
    }

    public static CharSequence getText(TextView view) {
        CharSequence text = view.getText();
        // A null text comes back as an empty string.
        return text == null ? "" : text;
    }

    public static CharSequence textOf(TextView view) {
        return getText(view);
    }

    public static CharSequence textOfEditText(TextView view) {
        return getText(view);
    }

    /**
     * Null gives the empty string; String.trim drops leading and trailing chars up to the space
     * character.
     */
    public static CharSequence trim(CharSequence str) {
        return str == null ? "" : str.toString().trim();
    }

    public static CharSequence trim(TextView view) {
        return trim(getText(view));
    }

    public static String trim(String str) {
        return str == null ? "" : str.trim();
    }

    public static String encode(String str) {
        return urlEncode(str);
    }

    public static String urlEncode(String str) {
        try {
            // Form encoding turns spaces into +, e.g. a b&c becomes a+b%26c; null encodes as
            // empty.
            return URLEncoder.encode(emptyIfNull(str), "UTF-8");
        } catch (Exception e) {
            return "";
        }
    }

    public static String escape(String str) {
        // Uri.encode percent-encodes a space as %20 rather than +.
        return Uri.encode(emptyIfNull(str));
    }

    /**
     * Returns str unchanged when null or at most maxLength long; otherwise keeps the first
     * maxLength chars and adds suffix, e.g. hello with 3 and ... gives hel... A negative maxLength
     * throws from substring.
     */
    public static String ellipsize(String str, int maxLength, String suffix) {
        if (str == null || str.length() <= maxLength) {
            return str;
        }
        return str.substring(0, maxLength) + suffix;
    }

    /**
     * Case-insensitive suffix test: true if str ends with any listed suffix; a null str gives
     * false.
     */
    public static boolean matchesAny(String str, String... suffixes) {
        if (str == null) {
            return false;
        }
        String lower = str.toLowerCase();
        for (String suffix : suffixes) {
            if (lower.endsWith(suffix.toLowerCase())) {
                return true;
            }
        }
        return false;
    }

    /**
     * A null or empty host never matches, even an empty expected value.
     */
    public static boolean matchesHost(String host, String expected) {
        return !isEmpty(host) && host.equalsIgnoreCase(expected);
    }

    /**
     * A dot counts only after the last slash, so dir.v2/file gives empty and a/b.tar.gz gives gz;
     * a trailing dot or no dot gives empty.
     */
    public static String getExtension(String path) {
        if (path == null) {
            return "";
        }
        int dot = path.lastIndexOf('.');
        int slash = path.lastIndexOf('/');
        return dot > slash ? path.substring(dot + 1) : "";
    }

    public static String getMimeType(String path) {
        String type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(getExtension(path).toLowerCase());
        return type == null ? "*/*" : type;
    }

    public static int lastIndex(CharSequence str) {
        // Empty input gives -1.
        return str.length() - 1;
    }

    public static boolean contains(CharSequence str, CharSequence other, boolean ignoreCase, int mask, Object marker) {
        // Only ignoreCase matters; the search starts at 0 and mask and marker are unused.
        return indexOf(str, other.toString(), 0, ignoreCase, mask, marker) >= 0;
    }

    public static boolean contains$default(CharSequence str, CharSequence other, boolean ignoreCase, int mask, Object marker) {
        return contains(str, other, ignoreCase, mask, marker);
    }

    public static int indexOf(CharSequence str, String other, int start, boolean ignoreCase, int mask, Object marker) {
        String s = str.toString();
        // The case-insensitive path lowercases both strings; a negative start searches from 0.
        return ignoreCase ? s.toLowerCase().indexOf(other.toLowerCase(), start) : s.indexOf(other, start);
    }

    public static int indexOf$default(CharSequence str, String other, int start, boolean ignoreCase, int mask, Object marker) {
        return indexOf(str, other, start, ignoreCase, mask, marker);
    }

    public static int lastIndexOf(CharSequence str, String other, int start, boolean ignoreCase, int mask, Object marker) {
        String s = str.toString();
        // With mask bit 2 set, start is ignored and the search begins at the last index.
        int from = (mask & 2) != 0 ? s.length() - 1 : start;
        return ignoreCase ? s.toLowerCase().lastIndexOf(other.toLowerCase(), from) : s.lastIndexOf(other, from);
    }

    /**
     * Splits at the earliest match of any delimiter; on a tie the one listed first wins. A limit
     * of 0 or less means no cap, otherwise at most limit pieces with the rest in the last, e.g.
     * a,b;c with , and ; and limit 2 gives a and b;c.
     */
    public static List<String> split(CharSequence str, String[] delimiters, boolean ignoreCase, int limit, int mask, Object marker) {
        List<String> result = new ArrayList<>();
        String s = str.toString();
        int start = 0;
        while (limit <= 0 || result.size() < limit - 1) {
            int found = -1;
            String match = null;
            for (String d : delimiters) {
                int i = ignoreCase ? s.toLowerCase().indexOf(d.toLowerCase(), start) : s.indexOf(d, start);
                if (i >= 0 && (found < 0 || i < found)) {
                    found = i;
                    match = d;
                }
            }
            if (found < 0) {
                break;
            }
            result.add(s.substring(start, found));
            start = found + match.length();
        }
        // The remainder is always added, so input with no delimiter yields one piece.
        result.add(s.substring(start));
        return result;
    }

    public static List<String> split(CharSequence str, char[] delimiters, boolean ignoreCase, int limit, int mask, Object marker) {
        // Each char becomes a one-char delimiter string.
        String[] strings = new String[delimiters.length];
        for (int i = 0; i < delimiters.length; i++) {
            strings[i] = String.valueOf(delimiters[i]);
        }
        return split(str, strings, ignoreCase, limit, mask, marker);
    }

    public static boolean isNotEqual(String a, String b) {
        return !isEqual(a, b);
    }

    public static boolean equalsText(CharSequence a, CharSequence b) {
        return TextUtils.equals(a, b);
    }

    public static boolean isSameBiz(String a, String b) {
        return TextUtils.equals(a, b);
    }

    public static String appendUrlParam(String url, String key, String value) {
        // Appends an encoded query parameter and keeps existing ones, e.g. x?a=1 with b and 2
        // gives x?a=1&b=2.
        return Uri.parse(url).buildUpon().appendQueryParameter(key, value).build().toString();
    }
}
