/*
 * Binary field whose encode() yields tag 0 and zero data bytes.
 */
package app.codec.packet;

public final class EmptyBinaryField extends BinaryField {

    @Override
    public void encode() {
        super.tag = 0x00;
        super.data = new byte[0];
    }

}
