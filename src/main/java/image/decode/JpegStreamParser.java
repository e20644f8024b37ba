/*
 * Scans a growing JPEG byte stream for marker boundaries so a caller can tell when new scan data
 * has arrived. parseIncrementally reopens the image stream, skips the bytes already read and
 * resumes the state machine in readMarkers. Position, last byte and state persist in fields
 * between calls. Each marker 218 and each end-of-image marker records a scan, which advances the
 * scan count and notes where that marker began.
 */
package image.decode;

import com.facebook.common.memory.PooledByteArrayBufferedInputStream;
import com.facebook.common.util.StreamUtil;

import com.facebook.common.internal.Closeables;
import com.google.common.base.Throwables;
import com.google.common.base.Preconditions;

import com.facebook.imagepipeline.image.EncodedImage;

import com.facebook.common.memory.ByteArrayPool;

import java.io.IOException;
import java.io.InputStream;

public class JpegStreamParser {

    /**
     * Size of the pooled buffer borrowed for each parse pass.
     */
    private static final int BLOCK_SIZE = 16384;

    private static final int SOI = 216;

    private static final int EOI = 217;

    private static final int TEM = 1;
    private static final int RST_A = 208;

    private static final int RST_B = 215;
    public final ByteArrayPool bufferPool;
    /**
     * Bytes consumed across all calls, including skipped segment bodies; parseIncrementally skips
     * this many bytes to resume where the last call stopped.
     */
    public int bytesRead;

    /**
     * Previous byte, needed in state 5 to form the two-byte segment length.
     */
    public int lastByte;
    public int lastScanNumber;
    public int scanCount;
    public int scanOffset;
    /**
     * State 0 expects the first 0xFF, 1 expects SOI, 2 scans data for 0xFF, 3 reads a marker code,
     * 4 and 5 read a two-byte length, and 6 means parsing has stopped for good.
     */
    public int state;
    /**
     * Set at end of image so that the next byte read stops parsing.
     */
    public boolean reachedEoi;

    public int getLastScanNumber() {
        return this.lastScanNumber;
    }

    /**
     * The first recorded scan leaves scanOffset at 0, and later ones store the given offset;
     * lastScanNumber takes the count before the increment, so scans are numbered 0, 1, 2 in order.
     */
    public final void recordScan(int scannedBytes) {
        int i = this.scanCount;
        if (i > 0) {
            this.scanOffset = scannedBytes;
        }
        this.scanCount = i + 1;
        this.lastScanNumber = i;
    }

    /**
     * Returns true only when the stream ran out while parsing was still live and at least one scan
     * was recorded during this call; stopping in state 6 or finding no new scan returns false.
     */
    public final boolean readMarkers(InputStream stream) {
        int i;
        boolean bool = false;
        int curScanNumber = this.lastScanNumber;
        try {
            while (true) {
                i = this.state;
                if (i == 6) {
                    break;
                }
                int next = stream.read();
                if (next == -1) {
                    break;
                }
                this.bytesRead++;
                // The byte after EOI stops parsing; it is counted in bytesRead but not parsed.
                if (this.reachedEoi) {
                    this.state = 6;
                    this.reachedEoi = false;
                    return false;
                }
                switch (this.state) {
                    case 0:
                        // A stream that does not open with 0xFF followed by SOI is given up on for
                        // good.
                        if (next == 255) {
                            this.state = 1;
                        } else {
                            this.state = 6;
                        }
                        break;
                    case 1:
                        if (next == SOI) {
                            this.state = 2;
                        } else {
                            this.state = 6;
                        }
                        break;
                    case 2:
                        if (next == 255) {
                            this.state = 3;
                        }
                        break;
                    case 3:
                        // Repeated 0xFF bytes are fill before a marker code, and 0xFF followed by
                        // 0x00 is an escaped data byte, so neither ends the data run.
                        if (next == 255) {
                            this.state = 3;
                        } else if (next == 0) {
                            this.state = 2;
                        } else if (next == EOI) {
                            this.reachedEoi = true;
                            // The offset is two bytes back, at the 0xFF that starts the marker.
                            recordScan(this.bytesRead - 2);
                            this.state = 2;
                        } else {
                            if (next == 218) {
                                recordScan(this.bytesRead - 2);
                            }
                            // TEM, RSTn, SOI and EOI markers carry no length field
                            boolean bool2 = next != TEM && (next < RST_A || next > RST_B);
                            boolean bool3 = bool2 && next != EOI && next != SOI;
                            if (bool3) {
                                this.state = 4;
                            } else {
                                this.state = 2;
                            }
                        }
                        break;
                    case 4:
                        this.state = 5;
                        break;
                    case 5:
                        // The length counts its own two bytes: with bytes 0x00 and 0x10 the body
                        // skipped is 16 - 2 = 14 bytes.
                        int curMarkerContentLength = (this.lastByte << 8) + next - 2;
                        StreamUtil.skip(stream, curMarkerContentLength);
                        // bytesRead advances by the body length so the next call resumes past it.
                        this.bytesRead += curMarkerContentLength;
                        this.state = 2;
                        break;
                    default:
                        Preconditions.checkState(false);
                }
                this.lastByte = next;
            }
            // i holds the state seen at the last loop check, so 6 here means parsing ended, not
            // that the stream ran out.
            if (i == 6) {
                bool = true;
            } else if (this.lastScanNumber == curScanNumber) {
                bool = true;
            }
        } catch (IOException e) {
            Throwables.propagate(e);
            throw null;
        }
        return !bool;
    }

    public JpegStreamParser(ByteArrayPool byteArrayPool) {
        Preconditions.checkNotNull(byteArrayPool);
        this.bufferPool = byteArrayPool;
        this.bytesRead = 0;
        this.lastByte = 0;
        this.scanCount = 0;
        this.scanOffset = 0;
        this.lastScanNumber = 0;
        this.state = 0;
    }

    /**
     * Returns false without reading when parsing has stopped or the image has no bytes beyond
     * those already consumed; otherwise it resumes at bytesRead and returns readMarkers' answer.
     */
    public boolean parseIncrementally(EncodedImage result) {
        if (this.state == 6) {
            return false;
        }
        if (result.getSize() <= this.bytesRead) {
            return false;
        }
        PooledByteArrayBufferedInputStream parserInputStream =
                new PooledByteArrayBufferedInputStream(
                        result.getInputStream(), this.bufferPool.get(BLOCK_SIZE), this.bufferPool);
        try {
            StreamUtil.skip(parserInputStream, this.bytesRead);
            return readMarkers(parserInputStream);
        } catch (IOException e) {
            Throwables.propagate(e);
            throw null;
        } finally {
            // The pooled stream is closed in every path, including when skipping or parsing
            // throws.
            Closeables.closeQuietly(parserInputStream);
        }
    }
}
