/*
 * Reads one 32-bit program-header entry at programHeaderOffset + entry * programHeaderEntrySize.
 * Type, offset, vaddr and fileSize are taken from the 32-bit words at relative offsets 0, 4, 8 and
 * 20.
 */
package elf.reader;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class ElfSegment32 extends ElfTypes.ElfSegment {
    public ElfSegment32(ElfReader reader, ElfTypes.ElfHeader header, long entry) throws IOException {
        ByteBuffer bb = ByteBuffer.allocate(4);
        bb.order(header.bigEndian ? ByteOrder.BIG_ENDIAN : ByteOrder.LITTLE_ENDIAN);
        entry = header.programHeaderOffset + entry * header.programHeaderEntrySize;
        type = reader.readUInt32(bb, entry);
        offset = reader.readUInt32(bb, entry + 4);
        vaddr = reader.readUInt32(bb, entry + 8);
        fileSize = reader.readUInt32(bb, entry + 20);
    }
}
