/*
 * Reads the 32-bit word at offset 0x1C inside section header number entry; the reader uses entry
 * 0's value as the program-header count when the file header holds 0xFFFF.
 */
package elf.reader;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class ElfSectionRef32 extends ElfTypes.ElfSectionRef {
    public ElfSectionRef32(ElfReader reader, ElfTypes.ElfHeader header, int entry) throws IOException {
        ByteBuffer bb = ByteBuffer.allocate(4);
        bb.order(header.bigEndian ? ByteOrder.BIG_ENDIAN : ByteOrder.LITTLE_ENDIAN);
        value = reader.readUInt32(bb,
                header.sectionHeaderOffset + entry * header.sectionHeaderEntrySize + 0x1C);
    }
}
