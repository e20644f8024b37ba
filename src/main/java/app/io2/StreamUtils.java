/*
 * Skips a number of bytes from an input stream, then reads exactly the requested count into a new
 * heap ByteBuffer. It throws IOException when the stream cannot supply them.
 */
package app.io2;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public class StreamUtils {

    public static ByteBuffer readBytes(InputStream stream, int offset, int length) throws IOException {
        if (stream == null || offset < 0 || length < 0) {
            throw new IndexOutOfBoundsException("invalid read params");
        }

        long skipSize = (long) offset;

        if (skipSize < 0) {
            throw new IndexOutOfBoundsException("invalid read params");
        }

        // skip may legally return fewer bytes than asked, for example near the end of the stream,
        // and any shortfall aborts the read.
        long skipReal = stream.skip(skipSize);
        if (skipReal != skipSize) {
            throw new IOException("skip failed");
        }

        ByteBuffer buffer = ByteBuffer.allocate(length);

        int bytesReadIn = 0;
        int totalBytesRead = 0;

        // read can return fewer bytes than requested, so the loop keeps filling the backing array
        // from totalBytesRead until length is reached or read returns -1. With length 0, read is
        // never called.
        while ((totalBytesRead < length) && (bytesReadIn =
                stream.read(buffer.array(), totalBytesRead, length - totalBytesRead))
                != -1) {

            totalBytesRead += bytesReadIn;

        }
        // Example: offset 4 and length 10 on a 12-byte stream skip 4 bytes, read 8, hit -1 and
        // throw here.
        if (totalBytesRead != length) {
            throw new IOException("Unexpected size of read content");
        }
        return buffer;

    }
}
