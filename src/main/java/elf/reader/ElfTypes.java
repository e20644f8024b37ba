/*
 * Declares the width-independent records shared by the 32- and 64-bit readers. The header stores
 * parsed counts, sizes, offsets and byte order, and creates the other records. Those records
 * expose plain public fields that their constructors fill.
 */
package elf.reader;

import java.io.IOException;

public interface ElfTypes {
    abstract class ElfHeader {
        public int type;
        public boolean bigEndian;
        public int programHeaderEntrySize;
        public int programHeaderCount;
        public int sectionNameTableIndex;
        public int sectionHeaderEntrySize;
        public int sectionHeaderCount;
        public long programHeaderOffset;
        public long sectionHeaderOffset;

        /**
         * Implementations take the table's file offset as the first argument and the entry index
         * as the second, whatever these parameter names suggest.
         */
        public abstract ElfDyn readDynamicEntry(long index, int offset) throws IOException;

        public abstract ElfSegment readSegment(long entry) throws IOException;

        public abstract ElfSectionRef readSectionRef(int index) throws IOException;
    }

    abstract class ElfDyn {
        public long value;
        public long tag;
    }

    abstract class ElfSectionRef {
        public long value;
    }

    abstract class ElfSegment {
        public long vaddr;
        public long fileSize;
        public long offset;
        public long type;
    }
}
