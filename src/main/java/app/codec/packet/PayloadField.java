package app.codec.packet;

/**
 * Subclasses set type, length and bytes in encode(). PacketBuilder requires bytes length to equal
 * length read as unsigned.
 */
public abstract class PayloadField {
    public byte type;
    public byte length;
    public byte[] bytes;

    public abstract void encode() throws Exception;
}
