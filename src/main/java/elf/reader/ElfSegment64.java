/*
 * Reads one 64-bit program-header entry at programHeaderOffset + entry * programHeaderEntrySize.
 * Type is a 32-bit word at 0, while offset, vaddr and fileSize are 64-bit values at 8, 16 and 40.
 */
package elf.reader;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class ElfSegment64 extends ElfTypes.ElfSegment {
    public ElfSegment64(ElfReader reader, ElfTypes.ElfHeader header, long entry) throws IOException {
        ByteBuffer bb = ByteBuffer.allocate(8);
        bb.order(header.bigEndian ? ByteOrder.BIG_ENDIAN : ByteOrder.LITTLE_ENDIAN);
        entry = header.programHeaderOffset + entry * header.programHeaderEntrySize;
        type = reader.readUInt32(bb, entry);
        offset = reader.readUInt64(bb, entry + 8);
        vaddr = reader.readUInt64(bb, entry + 16);
        fileSize = reader.readUInt64(bb, entry + 40);
    }
}
