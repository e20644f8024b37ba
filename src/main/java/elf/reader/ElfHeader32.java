/*
 * Parses the 32-bit ELF file header fields the reader needs and acts as the factory for 32-bit
 * segment, section and dynamic-entry records. The constructor reads each field at a fixed offset
 * from the file start in the given byte order. The factories then rely on the stored table
 * offsets, entry sizes and byte order, so they must only be called on a fully constructed header.
 */
package elf.reader;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class ElfHeader32 extends ElfTypes.ElfHeader {
    public final ElfReader reader;
    public ElfHeader32(boolean bigEndian, ElfReader reader) throws IOException {
        this.bigEndian = bigEndian;
        this.reader = reader;
        // Four bytes are enough because no field read here is wider than 32 bits.
        ByteBuffer bb = ByteBuffer.allocate(4);
        bb.order(bigEndian ? ByteOrder.BIG_ENDIAN : ByteOrder.LITTLE_ENDIAN);

        // Read
        type = reader.readUInt16(bb, 0x10);

        programHeaderOffset = reader.readUInt32(bb,0x1C);
        sectionHeaderOffset = reader.readUInt32(bb,0x20);

        programHeaderEntrySize = reader.readUInt16(bb, 0x2A);
        programHeaderCount = reader.readUInt16(bb, 0x2C);
        sectionHeaderEntrySize = reader.readUInt16(bb, 0x2E);
        sectionHeaderCount = reader.readUInt16(bb, 0x30);
        sectionNameTableIndex = reader.readUInt16(bb, 0x32);
    }

    @Override
    public ElfTypes.ElfSegment readSegment(long entry) throws IOException {
        return new ElfSegment32(reader, this, entry);
    }

    @Override
    public ElfTypes.ElfSectionRef readSectionRef(int entry) throws IOException {
        return new ElfSectionRef32(reader, this, entry);
    }

    @Override
    public ElfTypes.ElfDyn readDynamicEntry(long table, int entry) throws IOException {
        return new ElfDyn32(reader, this, table, entry);
    }
}
