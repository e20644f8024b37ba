/*
 * Reads the 32-bit word at offset 0x2C inside section header number entry. Even in the 64-bit
 * layout this field is four bytes; the reader uses entry 0 when the program-header count is
 * 0xFFFF.
 */
package elf.reader;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class ElfSectionRef64 extends ElfTypes.ElfSectionRef {
    public ElfSectionRef64(ElfReader reader, ElfTypes.ElfHeader header, int entry) throws IOException {
        ByteBuffer bb = ByteBuffer.allocate(8);
        bb.order(header.bigEndian ? ByteOrder.BIG_ENDIAN : ByteOrder.LITTLE_ENDIAN);
        value = reader.readUInt32(bb,
                header.sectionHeaderOffset + entry * header.sectionHeaderEntrySize + 0x2C);
    }
}
