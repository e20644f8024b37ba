package app.util.checksum;

import java.nio.charset.StandardCharsets;
import java.util.zip.CRC32;

/** Checksums that the hybrid bridge hands back to pages. */
public final class FileChecksum {
    private FileChecksum() {
    }

    /** CRC-32 of the string's UTF-8 bytes; null counts as the empty string. */
    public static long computeCrc32(String data) {
        CRC32 crc32 = new CRC32();
        crc32.update((data == null ? "" : data).getBytes(StandardCharsets.UTF_8));
        return crc32.getValue();
    }
}
