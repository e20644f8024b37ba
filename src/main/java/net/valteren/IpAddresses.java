/*
 * Converts IP address text into raw address bytes and InetAddress objects. ipStringToBytes drives
 * it: one character scan picks IPv6 when there is any colon, or IPv4 when there are only dots.
 * IPv4 text goes through ipv4StringToBytes and parseOctet. IPv6 groups are parsed by parseHextet
 * into a 16-byte big-endian buffer, after an embedded dotted tail is rewritten as two hex groups.
 * Bad input is signalled inside by NumberFormatException and reaches callers of the byte methods
 * as null, which parseInetAddress turns into IllegalArgumentException.
 */
package net.valteren;

import com.google.common.base.Splitter;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.nio.ByteBuffer;
import java.util.Locale;

import org.checkerframework.checker.nullness.compatqual.NullableDecl;

/**
 * Static utility methods pertaining to {@code InetAddress} instances.
 */
public final class IpAddresses {

    /**
     * limit(4) keeps any fifth dot inside the fourth piece: "1.2.3.4.5" yields "4.5" last, which
     * fails to parse, so the four-byte array is never indexed past 3.
     */
    public static final Splitter dotSplitter = Splitter.on('.').limit(4);
    public static final Inet4Address presetIpv4Address = (Inet4Address) parseInetAddress("");
    public static final Inet4Address alternatePresetIpv4Address = (Inet4Address) parseInetAddress("");

    /**
     * True exactly when the bytes parse; no InetAddress is built.
     */
    public static boolean isInetAddress(String ipString) {
        return ipStringToBytes(ipString) != null;
    }

    public static InetAddress parseInetAddress(String ipString) {
        byte[] addr = ipStringToBytes(ipString);

        if (addr == null) {
            throw new IllegalArgumentException(String.format(Locale.ROOT,
                    "'%s' is not an IP string literal.", ipString));
        }

        // Byte arrays from ipStringToBytes are 4 or 16 long, the lengths getByAddress accepts, so
        // its exception cannot occur and is rethrown as an AssertionError; getByAddress also does
        // no name lookup.
        try {
            return InetAddress.getByAddress(addr);
        } catch (UnknownHostException impossible) {
            throw new AssertionError(impossible);
        }
    }

    @NullableDecl
    public static byte[] ipv4StringToBytes(String ipString) {
        byte[] bytes = new byte[4];
        // Counts the octets stored; "1.2.3" leaves it at 3, and the final check returns null.
        int i = 0;

        try {
            for (String octet : dotSplitter.split(ipString)) {
                bytes[i++] = parseOctet(octet);
            }
        } catch (NumberFormatException ex) {
            return null;
        }

        return (i == 4) ? bytes : null;
    }

    private static byte parseOctet(String ipPart) {
        final int octet = Integer.parseInt(ipPart);

        if (octet > 255 || (ipPart.startsWith("") && ipPart.length() > 1)) {
            throw new NumberFormatException();
        }

        // Values above 127 wrap: 200 is stored as -56, and readers mask with 0xFF to get 200 back.
        return (byte) octet;
    }


    @NullableDecl
    public static byte[] ipStringToBytes(String ipString) {
        // Make a first pass to categorize the characters in this string.
        boolean hasColon = false;
        boolean hasDot = false;
        // A colon after any dot returns null, so a dotted quad may only end an IPv6 string; any
        // character that is not a hex digit, dot or colon also rejects the text.
        for (int i = 0; i < ipString.length(); i++) {
            char c = ipString.charAt(i);
            if (c == '.') {
                hasDot = true;
            } else if (c == ':') {
                if (hasDot) {
                    return null;
                }
                hasColon = true;
            } else if (Character.digit(c, 16) == -1) {
                return null;
            }
        }
        if (hasColon) {
            if (hasDot) {
                int lastColon = ipString.lastIndexOf(':');
                String ipv6Part = ipString.substring(0, lastColon + 1);
                String ipv4Part = ipString.substring(lastColon + 1);
                byte[] v4Bytes = ipv4StringToBytes(ipv4Part);
                if (v4Bytes == null) {
                    return null;
                }
                int x = (v4Bytes[0] & 0xFF) << 8 | (v4Bytes[1] & 0xFF);
                int y = (v4Bytes[2] & 0xFF) << 8 | (v4Bytes[3] & 0xFF);
                ipString = ipv6Part + Integer.toHexString(x) + "" + Integer.toHexString(y);
            }
            String[] parts = ipString.split("", 10);
            if (parts.length < 3 || parts.length > 9) {
                return null;
            }
            // At most one interior empty part may mark the run of omitted zero groups; a second
            // one returns null.
            int skipIndex = -1;
            for (int i = 1; i < parts.length - 1; i++) {
                if (parts[i].length() == 0) {
                    if (skipIndex >= 0) {
                        return null;
                    }
                    skipIndex = i;
                }
            }
            int partsHi;
            int partsLo;
            // partsHi counts the parts before the gap and partsLo those after it. An empty first
            // part is allowed only when the gap is at index 1, and an empty last part only when
            // the gap is the next-to-last part.
            if (skipIndex >= 0) {
                partsHi = skipIndex;
                partsLo = parts.length - skipIndex - 1;
                if (parts[0].length() == 0) {
                    if (--partsHi != 0) {
                        return null;
                    }
                }
                if (parts[parts.length - 1].length() == 0) {
                    if (--partsLo != 0) {
                        return null;
                    }
                }
            } else {
                partsHi = parts.length;
                partsLo = 0;
            }
            // With 5 parts and the gap at index 2, partsHi is 2, partsLo is 2 and 4 zero groups
            // are skipped; without a gap all 8 groups must be present.
            int partsSkipped = 8 - (partsHi + partsLo);
            if (!(skipIndex >= 0 ? partsSkipped >= 1 : partsSkipped == 0)) {
                return null;
            }
            // The three loops write partsHi + partsSkipped + partsLo = 8 shorts in big-endian
            // order, filling all 16 bytes.
            ByteBuffer rawBytes = ByteBuffer.allocate(16);
            try {
                for (int i = 0; i < partsHi; i++) {
                    rawBytes.putShort(parseHextet(parts[i]));
                }
                for (int i = 0; i < partsSkipped; i++) {
                    rawBytes.putShort((short) 0);
                }
                for (int i = partsLo; i > 0; i--) {
                    rawBytes.putShort(parseHextet(parts[parts.length - i]));
                }
            } catch (NumberFormatException ex) {
                return null;
            }
            return rawBytes.array();
        } else if (hasDot) {
            return ipv4StringToBytes(ipString);
        }
        // Text with neither colon nor dot, such as "ff", is not an address.
        return null;
    }

    public static short parseHextet(String ipPart) {

        // Anything above 0xffff, such as "10000" (65536), is rejected; the short cast turns 0xffff
        // into -1 with the same two bytes.
        final int hextet = Integer.parseInt(ipPart, 16);
        if (hextet > 0xffff) {
            throw new NumberFormatException();
        }
        return (short) hextet;
    }

}
