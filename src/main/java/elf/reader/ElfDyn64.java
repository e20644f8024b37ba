/*
 * Reads one 64-bit dynamic-section entry in the header's byte order: entry n sits at base + n*16,
 * with the tag in the first eight bytes and the value in the next eight.
 */
package elf.reader;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class ElfDyn64 extends ElfTypes.ElfDyn {
    public ElfDyn64(ElfReader reader, ElfTypes.ElfHeader header, long base, int entry) throws IOException {
        ByteBuffer bb = ByteBuffer.allocate(8);
        bb.order(header.bigEndian ? ByteOrder.BIG_ENDIAN : ByteOrder.LITTLE_ENDIAN);
        long ofs = base + entry * 16;
        tag = reader.readUInt64(bb, ofs);
        value = reader.readUInt64(bb, ofs + 8);
    }
}
