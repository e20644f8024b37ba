/*
 * Assembles one packet by encoding a payload field and a binary field, turning each header value
 * into a fixed-width byte segment, and joining twelve segments in a fixed order into one array
 * wrapped by the ByteArrayEncoder base. Each field's encode() must run before its type, length and
 * bytes are read, and build() calls it itself. With the asserted widths a packet is 24 bytes plus
 * payload and binary data, so a two-byte UTF-8 payload with an EmptyBinaryField gives 26.
 */
package app.codec.packet;

import codec.ByteArrayEncoder;
import codec.CodecUtils;

import java.util.Arrays;

/**
 * 符合协议包格式的构造器
 */
public class PacketBuilder extends ByteArrayEncoder {

    /**
     * 按顺序拼接各字段，生成完整的数据包
     */
    public static PacketBuilder build(String typeHex, long numBytes, PayloadField payload, short reservedFlag, BinaryField binary) throws Exception {

        byte[] protocolFlagBytes = CodecUtils.toByteArray((byte) 1);
        assert protocolFlagBytes.length == 1;

        // Keeps the low 8 bits of typeHex's first two chars; a string shorter than two chars
        // throws StringIndexOutOfBoundsException.
        byte[] headerFlagBytes = new byte[]{(byte) (typeHex.charAt(0) & 0xFF), (byte) (typeHex.charAt(1) & 0xFF)};

        // Low byte first: numBytes 0x0102 gives 02 01 followed by six zero bytes.
        byte[] scheduledNumBytes = new byte[] {(byte) (numBytes >> 00), (byte) (numBytes >> 8), (byte) (numBytes >> 16), (byte) (numBytes >> 24),
                (byte) (numBytes >> 32), (byte) (numBytes >> 40), (byte) (numBytes >> 48), (byte) (numBytes >> 56) };

        byte[] lastSeqReservedBytes = CodecUtils.reservedBytes();
        assert lastSeqReservedBytes.length == 2;

        payload.encode();
        byte[] payloadOpCodeBytes = CodecUtils.toByteArray(payload.type);
        assert payloadOpCodeBytes.length == 1;

        byte[] payloadSizeBytes = CodecUtils.toByteArray(payload.length);
        assert payloadSizeBytes.length == 1;

        byte[] payloadBytes = payload.bytes.clone();
        assert payloadBytes.length == (payload.length & 0xFF);

        // reservedFlag is written low byte first, the same order as numBytes.
        byte[] lastCheckSumBytes = new byte[]{(byte) reservedFlag, (byte) (reservedFlag >> 8)};

        byte[] lastReservedBytes = CodecUtils.reservedBytes();
        assert lastReservedBytes.length == 2;

        binary.encode();

        byte[] binaryTypeBytes = CodecUtils.toByteArray(binary.tag);
        assert binaryTypeBytes.length == 1;

        byte[] binaryBytes = binary.data.clone();
        assert binaryBytes.length == (binary.tag & 0xFF);

        // Four random trailing bytes make two builds from equal inputs differ.
        byte[] randomBytes = new byte[4];
        CodecUtils.getRandom().nextBytes(randomBytes);

        byte[][] allSegments = new byte[][]{
                protocolFlagBytes,
                headerFlagBytes,
                scheduledNumBytes,
                lastSeqReservedBytes,
                payloadOpCodeBytes,
                payloadSizeBytes,
                payloadBytes,
                lastCheckSumBytes,
                lastReservedBytes,
                binaryTypeBytes,
                binaryBytes,
                randomBytes};
        int capacity = 0;
        for (int i = 0, l = allSegments.length; i < l; ++i) {
            byte[] segment = allSegments[i];
            capacity += segment.length;
        }

        byte[] bytes = null;
        int off = 0;
        for (int i = 0, l = allSegments.length; i < l; ++i) {
            byte[] segment = allSegments[i];
            if (null == bytes) {
                // The first segment seeds an array already sized to the full capacity, so later
                // segments are copied in after it without resizing.
                bytes = Arrays.copyOf(segment, capacity);
                off = segment.length;
                continue;
            }
            System.arraycopy(segment, 0, bytes, off, segment.length);
            off += segment.length;
        }

        return new PacketBuilder(bytes);
    }

    public PacketBuilder(byte[] packet) {
        super(packet);
    }

}
