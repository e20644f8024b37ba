package app.codec.packet;

/**
 * Subclasses set type, length and bytes in encode(). PacketBuilder requires bytes length to equal
 * length read as unsigned.
 * A packet's payload: its op code, its size and its bytes, set by encode.
 */
public abstract class PayloadField {
    public byte type;
    public byte length;
    public byte[] bytes;

    public abstract void encode() throws Exception;
}
