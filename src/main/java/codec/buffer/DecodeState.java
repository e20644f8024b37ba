/*
 * Groups a byte buffer with a long position and int offset, length and mark, all public.
 */
package codec.buffer;

public class DecodeState {
    public long position;
    public int offset;
    public int length;
    public int mark;
    public byte[] buffer;
}
