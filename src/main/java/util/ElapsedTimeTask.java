package util;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.zip.GZIPOutputStream;

/** Compresses report payloads before they are encrypted. */
public final class ElapsedTimeTask {
    private ElapsedTimeTask() {
    }

    /** GZIP of the bytes; an IllegalArgumentException when they cannot be written. */
    public static byte[] compress(byte[] data) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (GZIPOutputStream gzip = new GZIPOutputStream(out)) {
            gzip.write(data);
        } catch (IOException e) {
            throw new IllegalArgumentException(e);
        }
        return out.toByteArray();
    }
}
