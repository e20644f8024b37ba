/*
 * Base for a tagged byte field whose encode() fills tag and data.
 */
package app.codec.packet;

public abstract class BinaryField {

    public byte tag;
    public byte[] data;

    public abstract void encode();
}
