/*
 * Payload field encoding its text as UTF-8 with type 1; length keeps the byte count's low 8 bits,
 * so 300 bytes give 44.
 */
package app.codec.packet;

public final class StringPayloadField extends PayloadField {

    public final String text;

    @Override
    public void encode() throws Exception {
        this.type = 1;
        this.bytes = text.getBytes("UTF-8");
        length = (byte) bytes.length;
    }

    public StringPayloadField(String text) {
        this.text = text;
    }

}
