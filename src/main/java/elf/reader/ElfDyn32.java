/*
 * Reads one 32-bit dynamic-section entry in the header's byte order: entry n sits at base + n*8,
 * with the tag word first and the value word four bytes later.
 */
package elf.reader;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class ElfDyn32 extends ElfTypes.ElfDyn {
    public ElfDyn32(ElfReader reader, ElfTypes.ElfHeader header, long base, int entry) throws IOException {
        ByteBuffer bb = ByteBuffer.allocate(4);
        bb.order(header.bigEndian ? ByteOrder.BIG_ENDIAN : ByteOrder.LITTLE_ENDIAN);
        long ofs = base + entry * 8;
        tag = reader.readUInt32(bb, ofs);
        value = reader.readUInt32(bb, ofs + 4);
    }
}
