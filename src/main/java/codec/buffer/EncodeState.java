/*
 * Groups a byte buffer with a type, read and write offsets, remaining bits, a timestamp and a
 * sample count.
 */
package codec.buffer;

public class EncodeState {
    public int type;
    public byte[] buffer;
    public int readOffset;
    public int writeOffset;
    public int bitsRemaining;
    public long timestamp;
    public int sampleCount;
}
