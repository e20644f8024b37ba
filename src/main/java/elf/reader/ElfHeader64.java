/*
 * Parses the 64-bit ELF file header fields the reader needs and acts as the factory for 64-bit
 * segment, section and dynamic-entry records. Compared with the 32-bit layout, the two table
 * offsets are eight bytes wide, which shifts every later field. The factories rely on the stored
 * offsets, entry sizes and byte order, so they must only be called on a fully constructed header.
 */
package elf.reader;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class ElfHeader64 extends ElfTypes.ElfHeader {
    public final ElfReader reader;
    public ElfHeader64(boolean bigEndian, ElfReader reader) throws IOException {
        this.bigEndian = bigEndian;
        this.reader = reader;
        // Eight bytes are needed because the program and section header offsets are 64-bit values.
        ByteBuffer bb = ByteBuffer.allocate(8);
        bb.order(bigEndian ? ByteOrder.BIG_ENDIAN : ByteOrder.LITTLE_ENDIAN);
        // Read
        type = reader.readUInt16(bb, 0x10);

        programHeaderOffset = reader.readUInt64(bb,0x20);
        sectionHeaderOffset = reader.readUInt64(bb, 0x28);

        programHeaderEntrySize = reader.readUInt16(bb, 0x36);
        programHeaderCount = reader.readUInt16(bb, 0x38);
        sectionHeaderEntrySize = reader.readUInt16(bb, 0x3A);
        sectionHeaderCount = reader.readUInt16(bb, 0x3C);
        sectionNameTableIndex = reader.readUInt16(bb, 0x3E);
    }

    @Override
    public ElfTypes.ElfSegment readSegment(long entry) throws IOException {
        return new ElfSegment64(reader, this, entry);
    }

    @Override
    public ElfTypes.ElfSectionRef readSectionRef(int entry) throws IOException {
        return new ElfSectionRef64(reader, this, entry);
    }

    @Override
    public ElfTypes.ElfDyn readDynamicEntry(long table, int entry) throws IOException {
        return new ElfDyn64(reader, this, table, entry);
    }
}
